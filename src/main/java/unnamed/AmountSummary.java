package unnamed;

public final class AmountSummary {
    @JsonName("accountName")
    private String accountName;

    @JsonName("creditAmount")
    private Double creditAmount;

    @JsonName("debitAmount")
    private Double debitAmount;

    public final Double getCreditAmount() {
        return this.creditAmount;
    }

    public final Double getDebitAmount() {
        return this.debitAmount;
    }

    /**
     * Overwrites accountName with the fixed label "Total"; this class has no other setter for the
     * name.
     */
    public final void markAsTotal() {
        this.accountName = "Total";
    }

    public final void setCreditAmount(Double d) {
        this.creditAmount = d;
    }

    public final void setDebitAmount(Double d) {
        this.debitAmount = d;
    }
}
