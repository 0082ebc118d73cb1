package unnamed;

/**
 * One report row; the transaction id is excluded when serializing but may still be read in.
 */
public final class TransactionRow5 {
    @JsonName("accountId")
    private String accountId;
    @JsonName("cols")
    private TransactionPartyItem cols;
    @JsonExpose(serialize = false)
    @JsonName("transactionId")
    private String transactionId;

    public final void setAccountId(String str) {
        this.accountId = str;
    }

    public final void setCols(TransactionPartyItem transactionPartyItem) {
        this.cols = transactionPartyItem;
    }

    public final void setTransactionId(String str) {
        this.transactionId = str;
    }
}
