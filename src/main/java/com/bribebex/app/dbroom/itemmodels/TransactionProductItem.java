/*
 * Holds one product line of a transaction as plain fields that Gson reads from and writes to JSON,
 * with @SerializedName binding each field to its key. There is no logic here: every method gets or
 * sets exactly one field, so values are kept exactly as parsed and are never checked. Nothing
 * derives netAmount, amount or taxableValue from qty, rate or mrp, so those values agree only if
 * the code that sets them makes them agree. Dates are kept as strings, and every number is a
 * nullable wrapper, while the two flags at the end are primitive booleans.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionProductItem {

    /**
     * Nullable: Gson leaves it null when the key is missing from the JSON, and auto-unboxing it in
     * arithmetic then throws NullPointerException. The same holds for every Double and Integer
     * field in this class.
     */
    @SerializedName("actualQty")
    private Double actualQty;
    @SerializedName("additionalData")
    private String additionalData;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("description")
    private String description;
    @SerializedName("groupId")
    private String groupId;
    /**
     * Kept as the raw JSON string. Nothing here parses it or checks its format, and
     * transactionDate below is handled the same way.
     */
    @SerializedName("modifiedDate")
    private String modifiedDate;
    @SerializedName("mrp")
    private Double mrp;
    @SerializedName("netAmount")
    private Double netAmount;
    /**
     * This is a Double here, while TransactionProductItemModel stores packQuantity as an Integer.
     * Copying a value from this class to that one needs an explicit conversion, and any fraction
     * is dropped.
     */
    @SerializedName("packQuantity")
    private Double packQuantity;
    @SerializedName("primaryUnitId")
    private String primaryUnitId;
    @SerializedName("productId")
    private String productId;
    @SerializedName("productVariantId")
    private String productVariantId;
    @SerializedName("qty")
    private Double qty;
    @SerializedName("rate")
    private Double rate;
    @SerializedName("refTId")
    private String refTId;
    @SerializedName("refTpId")
    private String refTpId;
    /**
     * The JSON key is status, but the field and its accessors use transactionStatus. Renaming the
     * field does not affect parsing, while changing the annotation breaks the mapping for existing
     * JSON.
     */
    @SerializedName("status")
    private Integer transactionStatus;
    @SerializedName("taxCategoryId")
    private String taxCategoryId;
    @SerializedName("taxableValue")
    private Double taxableValue;
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("transactionLedgerId")
    private String transactionLedgerId;
    /**
     * Unlike the other identifiers, which are strings, this one is an Integer, so the JSON must
     * carry a whole number for it.
     */
    @SerializedName("transactionListId")
    private Integer transactionListId;
    @SerializedName("transactionProductId")
    private String transactionProductId;
    /**
     * A raw Integer code. This class gives its values no meaning and does not check their range.
     */
    @SerializedName("transactionProductMode")
    private Integer transactionProductMode;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("unitName")
    private String unitName;
    /**
     * Primitive boolean, so it reads false both when the key is missing and when no setter has
     * been called. No unset state can be told apart from false, and isAdded below behaves the same
     * way.
     */
    @SerializedName("stockInventory")
    private boolean stockInventory;
    /**
     * The annotation repeats the field name, so the JSON key stays isAdded even though the
     * accessors are isAdded and setAdded. Renaming the field does not affect the JSON key while
     * this annotation stays.
     */
    @SerializedName("isAdded")
    private boolean isAdded;

    public Double getActualQty() {
        return actualQty;
    }

    public void setActualQty(Double actualQty) {
        this.actualQty = actualQty;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public Double getMrp() {
        return mrp;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public Double getPackQuantity() {
        return packQuantity;
    }

    public void setPackQuantity(Double packQuantity) {
        this.packQuantity = packQuantity;
    }

    public String getPrimaryUnitId() {
        return primaryUnitId;
    }

    public void setPrimaryUnitId(String primaryUnitId) {
        this.primaryUnitId = primaryUnitId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductVariantId() {
        return productVariantId;
    }

    public void setProductVariantId(String productVariantId) {
        this.productVariantId = productVariantId;
    }

    public Double getQty() {
        return qty;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public String getRefTId() {
        return refTId;
    }

    public void setRefTId(String refTId) {
        this.refTId = refTId;
    }

    public String getRefTpId() {
        return refTpId;
    }

    public void setRefTpId(String refTpId) {
        this.refTpId = refTpId;
    }

    public String getTaxCategoryId() {
        return taxCategoryId;
    }

    public void setTaxCategoryId(String taxCategoryId) {
        this.taxCategoryId = taxCategoryId;
    }

    public Double getTaxableValue() {
        return taxableValue;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionLedgerId() {
        return transactionLedgerId;
    }

    public void setTransactionLedgerId(String transactionLedgerId) {
        this.transactionLedgerId = transactionLedgerId;
    }

    public Integer getTransactionListId() {
        return transactionListId;
    }

    public void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }

    public String getTransactionProductId() {
        return transactionProductId;
    }

    public void setTransactionProductId(String transactionProductId) {
        this.transactionProductId = transactionProductId;
    }

    public Integer getTransactionProductMode() {
        return transactionProductMode;
    }

    public void setTransactionProductMode(Integer transactionProductMode) {
        this.transactionProductMode = transactionProductMode;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public boolean isStockInventory() {
        return stockInventory;
    }

    public void setStockInventory(boolean stockInventory) {
        this.stockInventory = stockInventory;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    /**
     * Returns the value parsed from the status key, or null when the JSON had none.
     */
    public Integer getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(Integer transactionStatus) {
        this.transactionStatus = transactionStatus;
    }
}
