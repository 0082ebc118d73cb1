package unnamed;

/**
 * Balance row for one product batch transaction; inward, outward and balance can be null.
 */
public final class ProductBalance {
    /**
     * productId is given a JSON name, but serialize is false, so it is not written out.
     */
    @JsonExpose(
        serialize = false
    )
    @JsonName("productId")
    private String productId;
    @JsonName("batchId")
    private String batchId;
    @JsonName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @JsonName("transactionListId")
    private String transactionListId;
    @JsonName("batchName")
    private String batchName;
    @JsonName("productName")
    private String productName;
    @JsonName("transactionDate")
    private String transactionDate;
    @JsonName("inward")
    private Double inward;
    @JsonName("outward")
    private Double outward;
    @JsonName("balance")
    private Double balance;

    public final void setBalance(Double value) {
        balance = value;
    }

    public final void setInward(Double value) {
        inward = value;
    }

    public final void setOutward(Double value) {
        outward = value;
    }

    public final void setProductName(String value) {
        productName = value;
    }

    public final void setTransactionListId(String value) {
        transactionListId = value;
    }
}
