package unnamed;

/**
 * Serialized transaction row, also used as the totals row.
 */
public final class TransactionRow3 extends Object
{
    @JsonField("transactionDate")
    private String transactionDate;

    @JsonField("transactionListId")
    private String transactionListId;

    @JsonField("mergeTransactionNumber")
    private String mergeTransactionNumber;

    @JsonField("party")
    private String party;

    @JsonField("netAmount")
    private Double netAmount;
    @JsonField("status")
    private String status;

    /**
     * Labels the row as the totals row by putting "Total" in the merge number column.
     */
    public final void markAsTotal()
    {
        this.mergeTransactionNumber = "Total";
    }

    public final void setNetAmount(Double d)
    {
        this.netAmount = d;
    }
}
