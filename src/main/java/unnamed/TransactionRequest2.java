package unnamed;

/**
 * Json request Pojo class
 */

public final class TransactionRequest2 {

    /**
     * The JSON names below are the serialized keys; renaming a field leaves its key unchanged, but
     * changing a key changes the payload.
     */
    @JsonField("transactionId")
    private String transactionId;


    @JsonField("transactionListId")
    private String transactionListId;


    @JsonField("cols")
    private TransactionRecord8 cols;

    public final void setCols(final TransactionRecord8 cols) {
        this.cols = cols;
    }

    public final void setTransactionId(
            final String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setTransactionListId(
            final String transactionListId) {
        this.transactionListId = transactionListId;
    }

}
