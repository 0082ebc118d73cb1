package unnamed;

public final class SyncTransactionRequest {
    /**
     * The id is read on input but left out when serialized; only cols is sent.
     */
    @JsonExpose(
            serialize = false
    )
    @JsonName("transactionId")
    private String transactionId;
    @JsonName("cols")
    private SupplyRow cols;

    public final void setCols(SupplyRow cols) {
        this.cols = cols;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
