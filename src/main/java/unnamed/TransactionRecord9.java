package unnamed;

/**
 * JSON-mapped report row. The transaction number is serialized under the key
 * "mergeTransactionNumber".
 */
public final class TransactionRecord9 {

    @JsonKey("opening")
    private Double opening;
    @JsonKey("party")
    private String party;
    @JsonKey("inward")
    private Double inward;
    @JsonKey("outward")
    private Double outward;
    @JsonKey("actualInwardValue")
    private Double actualInwardValue;
    @JsonKey("actualOutwardValue")
    private Double actualOutwardValue;
    @JsonKey("balance")
    private Double balance;
    @JsonKey("transactionDate")
    private String transactionDate;
    @JsonKey("mergeTransactionNumber")
    private String transactionNumber;
    @JsonKey("mrp")
    private String mrp;
    @JsonKey("transactionListId")
    private String transactionListId;

    public final void setActualInwardValue(Double d) {
        this.actualInwardValue = d;
    }

    public final void setActualOutwardValue(Double d) {
        this.actualOutwardValue = d;
    }

    public final void setBalance(Double d) {
        this.balance = d;
    }

    public final void setInward(Double d) {
        this.inward = d;
    }

    /**
     * Puts "Total" in the transaction-number column to label a summary row; the amounts come from
     * the setters.
     */
    public final void markAsTotal() {
        this.transactionNumber = "Total";
    }

    public final void setOpening(Double d) {
        this.opening = d;
    }

    public final void setOutward(Double d) {
        this.outward = d;
    }
}
