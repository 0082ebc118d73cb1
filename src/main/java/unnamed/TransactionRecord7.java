package unnamed;

/**
 * Payload that links a transaction and its list entry to its column data.
 */
public final class TransactionRecord7 {
    @JsonField("transactionId")
    private String transactionId;

    @JsonField("transactionListId")
    private String transactionListId;

    @JsonField("cols")
    private TransactionModel2 cols;

    public final void setCols(TransactionModel2 transactionModel) {
        cols = transactionModel;
    }

    public final void setTransactionId(String str) {
        transactionId = str;
    }

    public final void setTransactionListId(String str) {
        transactionListId = str;
    }
}
