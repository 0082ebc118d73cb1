/*
 * Holds one inventory transaction line as Gson reads it from JSON, each field bound to the key in
 * its SerializedName annotation. Every field has a getter, but only the transaction identifiers,
 * the transaction date and qty have setters, so the remaining fields can only be filled through
 * deserialization.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class InventoryProduct {

    @SerializedName("transactionProductId")
    private String transactionProductId;

    /**
     * Unlike the other identifiers, transactionListId is a boxed Integer, so a JSON value here
     * that is not an integer fails deserialization instead of being kept as text.
     */
    @SerializedName("transactionListId")
    private Integer transactionListId;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("productId")
    private String productId;

    @SerializedName("groupId")
    private String groupId;

    @SerializedName("unitId")
    private String unitId;

    @SerializedName("primaryUnitId")
    private String primaryUnitId;

    /**
     * Quantities and amounts are boxed Doubles. A key missing from the JSON leaves null, and
     * arithmetic that unboxes a getter result then throws NullPointerException. Being binary
     * floating point, sums built from rate or taxableValue may also carry small rounding errors.
     */
    @SerializedName("qty")
    private Double qty;

    @SerializedName("packQuantity")
    private Double packQuantity;

    @SerializedName("rate")
    private Double rate;

    @SerializedName("mrp")
    private Double mrp;

    @SerializedName("taxableValue")
    private Double taxableValue;

    public final String getGroupId() {
        return this.groupId;
    }

    public final Double getMrp() {
        return this.mrp;
    }

    public final Double getPackQuantity() {
        return this.packQuantity;
    }

    public final String getPrimaryUnitId() {
        return this.primaryUnitId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final Double getQty() {
        return this.qty;
    }

    public final Double getRate() {
        return this.rate;
    }

    public final Double getTaxableValue() {
        return this.taxableValue;
    }

    public final String getTransactionDate() {
        return this.transactionDate;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final Integer getTransactionListId() {
        return this.transactionListId;
    }

    public final String getTransactionProductId() {
        return this.transactionProductId;
    }

    public final String getUnitId() {
        return this.unitId;
    }

    /**
     * The setters assign without validation, so a null qty or an empty identifier is stored
     * exactly as passed.
     */
    public final void setTransactionProductId(String transactionProductId) {
        this.transactionProductId = transactionProductId;
    }

    public final void setQty(Double qty) {
        this.qty = qty;
    }

    public final void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }
}
