/*
 * Holds one product line in a richer JSON shape than TransactionProductItem. Besides quantities,
 * prices and ids, it carries the product name, tax category id and name, a cess flag, and a
 * parallel set of default* values, plus numbering fields for order and transaction. Gson binds
 * each field to its key through @SerializedName, and every method reads or writes only one field.
 * The same type is used for the entries of TransactionProductItems and for the productVariants
 * list of TransactionProductLoadOrder. Adding, removing or retyping a field here therefore changes
 * both of those JSON shapes.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;


public class TransactionProductItemModel {

    @SerializedName("additionalData")
    private String additionalData;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("baseTransactionId")
    private String baseTransactionId;
    /**
     * The default* fields sit beside their plain counterparts as separate keys, for example
     * defaultHsnCode beside hsnCode and defaultTaxCategoryId beside taxCategoryId. This class
     * never copies one into the other, so each field holds whatever the JSON or a setter last put
     * there.
     */
    @SerializedName("defaultCessValue")
    private Double defaultCessValue;
    @SerializedName("defaultHsnCode")
    private String defaultHsnCode;
    @SerializedName("defaultTaxCategoryId")
    private String defaultTaxCategoryId;
    @SerializedName("defaultTaxCategoryName")
    private String defaultTaxCategoryName;
    @SerializedName("defaultTaxValue")
    private Double defaultTaxValue;
    /**
     * A Boolean wrapper, so it has three states: true, false, and null when the key is absent.
     * Using it directly as a condition unboxes it and throws NullPointerException on null. Its
     * accessors are getCessApplicable and setCessApplicable, without the is prefix.
     */
    @SerializedName("isCessApplicable")
    private Boolean isCessApplicable;
    @Expose(serialize = false)
    @SerializedName("description")
    private String description;
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("hsnCode")
    private String hsnCode;
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName("modifiedDate")
    private String modifiedDate;
    @SerializedName("mrp")
    private Double mrp;
    /**
     * netAmount and amount are stored separately, and nothing here derives either one from qty and
     * rate. They stay in step only if the code that fills them keeps them so.
     */
    @SerializedName("netAmount")
    private Double netAmount;
    /**
     * A nullable Integer that this class neither assigns nor checks for gaps or duplicates.
     */
    @SerializedName("orderNumber")
    private Integer orderNumber;
    /**
     * This is an Integer here but a Double in TransactionProductItem. A fractional JSON value such
     * as 1.5 fails to parse into this field, so values copied from the other class must be rounded
     * or truncated first.
     */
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
    @SerializedName("taxCategoryId")
    private String taxCategoryId;
    @SerializedName("taxCategoryName")
    private String taxCategoryName;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("transactionListId")
    private Integer transactionListId;
    /**
     * transactionNumber and mergeTransactionNumber are strings rather than numbers. They keep any
     * leading zeros or letters from the JSON and compare as text, not numerically.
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
     * Primitive boolean, so a newly built or parsed object holds false unless the JSON says true.
     * Unlike isCessApplicable, it can never be null.
     */
    @SerializedName("isAdded")
    private boolean isAdded;
    /**
     * A nullable Integer code. This class gives its values no meaning and does not check them.
     */
    @SerializedName("selectedBatchType")
    private Integer selectedBatchType;

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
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

    public String getBaseTransactionId() {
        return baseTransactionId;
    }

    public void setBaseTransactionId(String baseTransactionId) {
        this.baseTransactionId = baseTransactionId;
    }

    public Double getDefaultCessValue() {
        return defaultCessValue;
    }

    public void setDefaultCessValue(Double defaultCessValue) {
        this.defaultCessValue = defaultCessValue;
    }

    public String getDefaultHsnCode() {
        return defaultHsnCode;
    }

    public void setDefaultHsnCode(String defaultHsnCode) {
        this.defaultHsnCode = defaultHsnCode;
    }

    public String getDefaultTaxCategoryId() {
        return defaultTaxCategoryId;
    }

    public void setDefaultTaxCategoryId(String defaultTaxCategoryId) {
        this.defaultTaxCategoryId = defaultTaxCategoryId;
    }

    public String getDefaultTaxCategoryName() {
        return defaultTaxCategoryName;
    }

    public void setDefaultTaxCategoryName(String defaultTaxCategoryName) {
        this.defaultTaxCategoryName = defaultTaxCategoryName;
    }

    public Double getDefaultTaxValue() {
        return defaultTaxValue;
    }

    public void setDefaultTaxValue(Double defaultTaxValue) {
        this.defaultTaxValue = defaultTaxValue;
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

    public String getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public String getMergeTransactionNumber() {
        return mergeTransactionNumber;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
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

    /**
     * Returns the wrapper as stored, so callers get null rather than false when the value was
     * never set.
     */
    public Boolean getCessApplicable() {
        return isCessApplicable;
    }

    public void setCessApplicable(Boolean cessApplicable) {
        isCessApplicable = cessApplicable;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Integer getPackQuantity() {
        return packQuantity;
    }

    public void setPackQuantity(Integer packQuantity) {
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

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public String getTaxCategoryName() {
        return taxCategoryName;
    }

    public void setTaxCategoryName(String taxCategoryName) {
        this.taxCategoryName = taxCategoryName;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public Integer getTransactionListId() {
        return transactionListId;
    }

    public void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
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

    public Integer getSelectedBatchType() {
        return selectedBatchType;
    }

    public void setSelectedBatchType(Integer selectedBatchType) {
        this.selectedBatchType = selectedBatchType;
    }
}
