/*
 * Holds one product row with Gson JSON field names, plus extra product, account, rate and quantity
 * fields that report code reads or sets. Every field is a nullable boxed value or String and
 * starts as null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class ProductLineItem {
    @Expose(serialize = false)
    @SerializedName("productId")
    private String productId;
    @SerializedName("category")
    private String category;
    @SerializedName("itemName")
    private String itemName;
    /**
     * JSON key qty maps to quantity; an absent key leaves it null, so callers that unbox it must
     * check first.
     */
    @SerializedName("qty")
    private Double quantity;
    @SerializedName("unit")
    private String unit;
    @SerializedName("amount")
    private Double amount;

    public final Double getAmount() {
        return this.amount;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final Double getQuantity() {
        return this.quantity;
    }

    public final void setAmount(Double d) {
        this.amount = d;
    }

    public final void setCategory(String str) {
        this.category = str;
    }

    public final void setItemName(String str) {
        this.itemName = str;
    }

    public final void setProductId(String str) {
        this.productId = str;
    }

    public final void setQuantity(Double d) {
        this.quantity = d;
    }

    public final void setUnit(String str) {
        this.unit = str;
    }

    // Members that the report code calls.
    private String productName;
    private String accountId;
    /**
     * openingQty, purchaseQty and closingQty have getters but no setters here, so only reflection
     * such as Gson can give them values.
     */
    private Double openingQty;
    private Double purchaseQty;
    private Double rateValue;
    private Double closingQty;

    public String getProductName() {
        return productName;
    }

    public String getAccountId() {
        return accountId;
    }

    public Double getOpeningQty() {
        return openingQty;
    }

    public Double getPurchaseQty() {
        return purchaseQty;
    }

    public Double getRateValue() {
        return rateValue;
    }

    public Double getClosingQty() {
        return closingQty;
    }

    // Members that the report code calls.

    public void setProductName(String productName) {
        this.productName = productName;
    }

    // Filled by the profit/loss rows query (ProfitLossReportBuilderImpl).
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setRateValue(Double rateValue) {
        this.rateValue = rateValue;
    }
}
