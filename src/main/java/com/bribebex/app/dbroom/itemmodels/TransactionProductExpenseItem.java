/*
 * Holds one product line of a transaction as a Gson-mapped bean; it is the element type of
 * TransactionProductExpenseGroupItem.productVariants. It carries the line's own ids, unit and pack
 * data, quantity, prices and amounts, and the ids and number of its transaction. It also carries
 * copies of group-level keys (groupId, groupTypeId, transactionLedgerId, baseTransactionId) and of
 * the tax and cess defaults. Each accessor only reads or replaces one field with no validation, so
 * any link between qty, rate, amount and netAmount is left to callers.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;


/**
 * Without a declared constructor, all boxed fields start as null and isAdded as false; a JSON
 * object missing a key leaves that default untouched.
 */
public class TransactionProductExpenseItem {

    @SerializedName("isAdded")
    private boolean isAdded;

    @SerializedName("transactionProductId")
    private String transactionProductId;

    @SerializedName("productId")
    private String productId;

    /**
     * primaryUnitId and unitId are held side by side; nothing here checks that they match or
     * converts a quantity between them.
     */
    @SerializedName("primaryUnitId")
    private String primaryUnitId;

    @SerializedName("orderNumber")
    private Integer orderNumber;

    @SerializedName("productVariantId")
    private String productVariantId;

    @SerializedName("transactionLedgerId")
    private String transactionLedgerId;

    @SerializedName("groupId")
    private String groupId;

    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    @SerializedName("baseTransactionId")
    private String baseTransactionId;

    @Expose(serialize = false)
    @SerializedName("description")
    private String description;

    @SerializedName("productName")
    private String productName;

    @SerializedName("defaultHsnCode")
    private String defaultHsnCode;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionNumber")
    private String transactionNumber;

    @SerializedName("transactionListId")
    private Integer transactionListId;

    /**
     * An Integer whose values are not interpreted anywhere in this class; it is stored and
     * returned as received and may be null.
     */
    @SerializedName("transactionProductMode")
    private Integer transactionProductMode;

    @SerializedName("unitId")
    private String unitId;

    @SerializedName("unitName")
    private String unitName;

    /**
     * packQuantity is an Integer while qty is a Double, so a pack count of 12 and a quantity of
     * 1.5 both fit. A fractional value under the packQuantity key fails the parse.
     */
    @SerializedName("packQuantity")
    private Integer packQuantity;

    @SerializedName("qty")
    private Double qty;

    /**
     * refTId and refTpId are plain strings passed through unchanged; this class does not resolve
     * them to other objects.
     */
    @SerializedName("refTId")
    private String refTId;

    @SerializedName("refTpId")
    private String refTpId;

    @SerializedName("mrp")
    private Double mrp;

    @SerializedName("rate")
    private Double rate;

    /**
     * netAmount and amount are two separate keys, and neither is computed from qty and rate here.
     * A line with qty 2.0 and rate 50.0 keeps whatever amount the JSON held.
     */
    @SerializedName("netAmount")
    private Double netAmount;

    /**
     * Kept as the raw string from the JSON with no parsing, so its format is whatever the sender
     * used.
     */
    @SerializedName("modifiedDate")
    private String modifiedDate;

    @SerializedName("defaultTaxCategoryId")
    private String defaultTaxCategoryId;

    @SerializedName("defaultTaxCategoryName")
    private String defaultTaxCategoryName;

    @SerializedName("defaultTaxValue")
    private Double defaultTaxValue;

    @SerializedName("taxCategoryName")
    private String taxCategoryName;

    @SerializedName("taxCategoryId")
    private String taxCategoryId;

    /**
     * Stored alongside transactionNumber; the class neither compares nor combines the two.
     */
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;

    /**
     * Boxed Boolean that is null when the key is absent, so a check such as if
     * (item.getCessApplicable()) throws NullPointerException on such items.
     * Boolean.TRUE.equals(...) handles the null case.
     */
    @SerializedName("isCessApplicable")
    private Boolean isCessApplicable;

    @SerializedName("defaultCessValue")
    private Double defaultCessValue;

    /**
     * additionalData is an opaque string that this class does not parse.
     */
    @SerializedName("additionalData")
    private String additionalData;

    @SerializedName("amount")
    private Double amount;

    @SerializedName("hsnCode")
    private String hsnCode;

    /**
     * Getters return fields as stored. With Gson's default settings, null fields are omitted when
     * the object is serialized, and a Double holding NaN or Infinity makes serialization throw
     * unless serializeSpecialFloatingPointValues() was set.
     */
    public String getAdditionalData() {
        return additionalData;
    }

    public Double getAmount() {
        return amount;
    }

    public String getBaseTransactionId() {
        return baseTransactionId;
    }

    public Boolean getCessApplicable() {
        return isCessApplicable;
    }

    public Double getDefaultCessValue() {
        return defaultCessValue;
    }

    public String getDefaultHsnCode() {
        return defaultHsnCode;
    }

    public String getDefaultTaxCategoryId() {
        return defaultTaxCategoryId;
    }

    public String getDefaultTaxCategoryName() {
        return defaultTaxCategoryName;
    }

    public Double getDefaultTaxValue() {
        return defaultTaxValue;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupId() {
        return groupId;
    }

    public Integer getGroupTypeId() {
        return groupTypeId;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public String getMergeTransactionNumber() {
        return mergeTransactionNumber;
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

    public Integer getOrderNumber() {
        return orderNumber;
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

    public String getTaxCategoryId() {
        return taxCategoryId;
    }

    public String getTaxCategoryName() {
        return taxCategoryName;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionLedgerId() {
        return transactionLedgerId;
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

    /**
     * isAdded() reads the primitive flag, and setAdded is the only method here that changes it
     * after parsing.
     */
    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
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

    public void setCessApplicable(Boolean cessApplicable) {
        isCessApplicable = cessApplicable;
    }

    public void setDefaultCessValue(Double defaultCessValue) {
        this.defaultCessValue = defaultCessValue;
    }

    public void setDefaultHsnCode(String defaultHsnCode) {
        this.defaultHsnCode = defaultHsnCode;
    }

    public void setDefaultTaxCategoryId(String defaultTaxCategoryId) {
        this.defaultTaxCategoryId = defaultTaxCategoryId;
    }

    public void setDefaultTaxCategoryName(String defaultTaxCategoryName) {
        this.defaultTaxCategoryName = defaultTaxCategoryName;
    }

    public void setDefaultTaxValue(Double defaultTaxValue) {
        this.defaultTaxValue = defaultTaxValue;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupTypeId(Integer groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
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

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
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

    public void setTaxCategoryId(String taxCategoryId) {
        this.taxCategoryId = taxCategoryId;
    }

    public void setTaxCategoryName(String taxCategoryName) {
        this.taxCategoryName = taxCategoryName;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionLedgerId(String transactionLedgerId) {
        this.transactionLedgerId = transactionLedgerId;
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
