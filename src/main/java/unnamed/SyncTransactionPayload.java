package unnamed;

public final class SyncTransactionPayload {
    /**
     * Same shape as SyncTransactionRequest, but cols holds an RcmTransactionRow; the transaction
     * id is left out when serialized.
     */
    @JsonExpose(
            serialize = false
    )
    @JsonName("transactionId")
    private String transactionId;
    @JsonName("cols")
    private RcmTransactionRow cols;

    public final void setCols(RcmTransactionRow request) {
        this.cols = request;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
