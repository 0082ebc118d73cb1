package unnamed;

/**
 * Each field binds to the key in its JsonKey annotation. Values can only be written through the
 * setters.
 */
public final class DetailRow3 {
    @JsonKey("cols")
    private ProductBalanceRow cols;

    @JsonKey("transactionId")
    private String transactionId;

    @JsonKey("transactionListId")
    private String transactionListId;

    public final void setCols(ProductBalanceRow productBalanceRow) {
        cols = productBalanceRow;
    }

    public final void setTransactionId(String str) {
        transactionId = str;
    }

    public final void setTransactionListId(String str) {
        transactionListId = str;
    }
}
