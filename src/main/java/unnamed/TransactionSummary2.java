package unnamed;

/**
 * Summary row with JSON names; markAsTotal turns it into the totals line.
 */
public final class TransactionSummary2 {
    @JsonName("transactionDate")
    private String transactionDate;
    @JsonName("transactionListId")
    private String transactionListId;
    @JsonName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @JsonName("party")
    private String party;
    @JsonName("netAmount")
    private Double netAmount;
    @JsonName("status")
    private String status;

    public final void markAsTotal() {
        // The merge number column carries the label for the totals row.
        this.mergeTransactionNumber = "Total";
    }

    public final void setNetAmount(Double d) {
        this.netAmount = d;
    }
}
