/*
 * Holds a single product line in stock form for Gson to map to and from JSON, carrying quantity,
 * rate, amount, cessValue, taxableValue, unit and transaction ids. It has no default* or
 * tax-category fields, unlike TransactionProductSaleItem, and it stores cess and taxable value as
 * plain amounts. Boxed fields are null when their keys are missing, and the primitive isAdded is
 * false. The accessors only read and assign fields and compute nothing.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


/**
 * Gson builds this class through its implicit no-argument constructor and sets the fields
 * directly, so the setters are only for code that builds or changes records by hand.
 */
public class TransactionProductStockItem {
    @SerializedName("amount")
    private Double amount;
    @SerializedName("baseTransactionId")
    private String baseTransactionId;
    /**
     * cessValue is stored as given. It is not derived from taxableValue, rate or any other field
     * here.
     */
    @SerializedName("cessValue")
    private Double cessValue;
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("hsnCode")
    private String hsnCode;
    @SerializedName("mrp")
    private Double mrp;
    @SerializedName("netAmount")
    private Double netAmount;
    @SerializedName("packQuantity")
    private Integer packQuantity;
    @SerializedName("primaryUnitId")
    private String primaryUnitId;
    @SerializedName("productId")
    private String productId;
    @SerializedName("productName")
    private String productName;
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
    @SerializedName("selectedBatchType")
    private Integer selectedBatchType;
    /**
     * taxableValue is also taken as is from JSON or a setter, and nothing keeps it consistent with
     * qty times rate.
     */
    @SerializedName("taxableValue")
    private Double taxableValue;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("transactionListId")
    private Integer transactionListId;
    /**
     * Here the JSON key matches the field name, "transactionNumber". The sale item class instead
     * maps its own transactionNumber to "baseTransactionNumber", so the two classes read different
     * keys for the same field name.
     */
    @SerializedName("transactionNumber")
    private String transactionNumber;
    @SerializedName("transactionProductId")
    private String transactionProductId;
    @SerializedName("transactionProductMode")
    private Integer transactionProductMode;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("unitName")
    private String unitName;
    /**
     * The primitive boolean defaults to false when the key is absent, and it is always written out
     * when the record is serialized.
     */
    @SerializedName("isAdded")
    private boolean isAdded;
    @SerializedName("additionalData")
    private String additionalData;

    /**
     * modifiedDate is kept as raw text, with no parsing or validation.
     */
    @SerializedName("modifiedDate")
    private String modifiedDate;

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public Double getAmount() {
        return amount;
    }

    public String getBaseTransactionId() {
        return baseTransactionId;
    }

    /**
     * This returns a Double that may be null, so auto-unboxing it into a double throws
     * NullPointerException when the key was missing.
     */
    public Double getCessValue() {
        return cessValue;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public Double getMrp() {
        return mrp;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public Integer getPackQuantity() {
        return packQuantity;
    }

    public String getPrimaryUnitId() {
        return primaryUnitId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductVariantId() {
        return productVariantId;
    }

    public Double getQty() {
        return qty;
    }

    public Double getRate() {
        return rate;
    }

    public String getRefTId() {
        return refTId;
    }

    public String getRefTpId() {
        return refTpId;
    }

    public Integer getSelectedBatchType() {
        return selectedBatchType;
    }

    /**
     * This returns the stored value only. A caller needing a taxable amount when this is null must
     * compute it elsewhere.
     */
    public Double getTaxableValue() {
        return taxableValue;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public Integer getTransactionListId() {
        return transactionListId;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getTransactionProductId() {
        return transactionProductId;
    }

    public Integer getTransactionProductMode() {
        return transactionProductMode;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBaseTransactionId(String baseTransactionId) {
        this.baseTransactionId = baseTransactionId;
    }

    public void setCessValue(Double cessValue) {
        this.cessValue = cessValue;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public void setPackQuantity(Integer packQuantity) {
        this.packQuantity = packQuantity;
    }

    public void setPrimaryUnitId(String primaryUnitId) {
        this.primaryUnitId = primaryUnitId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductVariantId(String productVariantId) {
        this.productVariantId = productVariantId;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setRefTId(String refTId) {
        this.refTId = refTId;
    }

    public void setRefTpId(String refTpId) {
        this.refTpId = refTpId;
    }

    public void setSelectedBatchType(Integer selectedBatchType) {
        this.selectedBatchType = selectedBatchType;
    }

    /**
     * The setter assigns the field only. Nothing here updates netAmount or amount to match.
     */
    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setTransactionProductId(String transactionProductId) {
        this.transactionProductId = transactionProductId;
    }

    public void setTransactionProductMode(Integer transactionProductMode) {
        this.transactionProductMode = transactionProductMode;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

}
