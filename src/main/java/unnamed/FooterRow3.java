package unnamed;

public final class FooterRow3 {
    @JsonKey("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @JsonKey("transactionDate")
    private String transactionDate;
    @JsonKey("transactionListId")
    private String transactionListId;
    @JsonKey("netAmount")
    private Double netAmount;
    @JsonKey("party")
    private String party;
    @JsonKey("status")
    private String status;

    /**
     * Turns this row into the totals row by writing the literal "Total" in the transaction-number
     * field. All other fields are left as they are.
     */
    public final void markAsTotal() {
        this.mergeTransactionNumber = "Total";
    }

    public final void setNetAmount(Double d) {
        this.netAmount = d;
    }
}
