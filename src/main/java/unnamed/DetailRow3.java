package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Each field binds to the key in its JsonKey annotation. Values can only be written through the
 * setters.
 */
public final class DetailRow3 {
    @SerializedName("cols")
    private ProductBalanceRow cols;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionListId")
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
