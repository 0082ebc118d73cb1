/*
 * Holds one product's fields for Gson, and each JSON key matches the name of its field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class ProductData {
    @Expose(serialize = false)
    @SerializedName("productId")
    private String productId;
    @SerializedName("productName")
    private String productName;
    /**
     * Boxed, so a missing key leaves null instead of 0.
     */
    @SerializedName("qty")
    private Double qty;
    @SerializedName("value")
    private Double value;
    @SerializedName("category")
    private String category;
    @SerializedName("brand")
    private String brand;
    /**
     * Has a setter here but no getter.
     */
    @SerializedName("unitName")
    private String unitName;

    public final String getBrand() {
        return this.brand;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final Double getQty() {
        return this.qty;
    }

    public final Double getValue() {
        return this.value;
    }

    public final void setBrand(String str) {
        this.brand = str;
    }

    public final void setCategory(String str) {
        this.category = str;
    }

    public final void setProductId(String str) {
        this.productId = str;
    }

    public final void setProductName(String str) {
        this.productName = str;
    }

    public final void setQty(Double d) {
        this.qty = d;
    }

    public final void setUnitName(String str) {
        this.unitName = str;
    }

    public final void setValue(Double d) {
        this.value = d;
    }

    // Members that the report code calls.
    private String itemCode;
    private String itemName;

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
