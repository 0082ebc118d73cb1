package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Serialized balance and last purchase rate for one product id; both numbers are boxed, so either
 * can be null when the field is absent.
 */
public final class ProductBalance2 {
    @SerializedName("balance")
    private Double balance;
    @SerializedName("lastPurchaseRate")
    private Double lastPurchaseRate;
    @SerializedName("productId")
    private String productId;


    public final Double getBalance() {
        return this.balance;
    }

    public final Double getLastPurchaseRate() {
        return this.lastPurchaseRate;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setBalance(Double d) {
        this.balance = d;
    }

    public final void setLastPurchaseRate(Double d) {
        this.lastPurchaseRate = d;
    }

    public final void setProductId(String str) {
        this.productId = str;
    }
}
