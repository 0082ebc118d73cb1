package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * All numeric fields are boxed Double, so each may be null when it was never set.
 */
public final class ProductStockRow {

    /**
     * Only productId is marked serialize = false. The other fields carry just their JSON key.
     */
    @Expose(serialize = false)
    @SerializedName("productId")
    private String productId;

    @SerializedName("productName")
    private String productName;

    @SerializedName("unitName")
    private String unitName;

    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("brand")
    private String brand;

    @SerializedName("mrp")
    private Double mrp;

    @SerializedName("dqty")
    private Double dqty;

    @SerializedName("averageRate")
    private Double averageRate;

    @SerializedName("value")
    private Double value;

    public final Double getDqty() {
        return this.dqty;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final Double getValue() {
        return this.value;
    }

    public final void setAverageRate(Double averageRate) {
        this.averageRate = averageRate;
    }

    public final void setBrand(String brand) {
        this.brand = brand;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setDqty(Double dqty) {
        this.dqty = dqty;
    }

    public final void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    public final void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public final void setValue(Double value) {
        this.value = value;
    }

    // Members that the report code calls.
    private ProductMovementRow movement;
    private String transactionId;
    private String transactionListId;
    private Double qty;

    public void setMovement(ProductMovementRow movement) {
        this.movement = movement;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }
}
