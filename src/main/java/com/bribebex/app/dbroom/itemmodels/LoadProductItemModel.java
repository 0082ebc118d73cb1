/*
 * Holds one product line as Gson maps it from JSON, and serves as the element type of the
 * productVariants list in LoadProductGroupItemModel. Alongside the same pricing and tax fields the
 * group has, it adds quantity, amount, unit, pack and transaction references, plus an isAdded
 * flag. Gson fills the fields by reflection using each @SerializedName key, and the accessors pass
 * values straight through with no checks. Most fields are boxed and stay null when their key is
 * missing, while isAdded is a primitive and falls back to false.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class LoadProductItemModel {

    /**
     * The same key appears on LoadProductGroupItemModel, but the two values are stored separately.
     * Nothing in this class links a variant to its group through this field.
     */
    @SerializedName("transactionProductId")
    private String transactionProductId;

    /**
     * Primitive boolean, so a missing key or a JSON null both leave it false. Gson skips assigning
     * null to a primitive field, which means false here cannot be told apart from absent.
     */
    @SerializedName("isAdded")
    private boolean isAdded;

    /**
     * Kept as an opaque string; this class never parses or checks its contents.
     */
    @SerializedName("additionalData")
    private String additionalData;

    /**
     * The amount and netAmount fields are held independently. No method here derives one from qty,
     * rate or the other.
     */
    @SerializedName("amount")
    private Double amount;

    @SerializedName("defaultCessValue")
    private Double defaultCessValue;

    @SerializedName("defaultHsnCode")
    private String defaultHsnCode;

    @SerializedName("defaultSellingPrice")
    private Double defaultSellingPrice;

    @SerializedName("defaultTaxCategoryId")
    private String defaultTaxCategoryId;

    @SerializedName("defaultTaxCategoryName")
    private String defaultTaxCategoryName;

    @SerializedName("defaultTaxValue")
    private Double defaultTaxValue;

    @SerializedName("defaultWholeSalePrice")
    private Double defaultWholeSalePrice;

    @SerializedName("description")
    private String description;

    @SerializedName("groupId")
    private String groupId;

    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    @SerializedName("hsnCode")
    private String hsnCode;

    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;

    /**
     * Held as a String, not a date type, so Gson copies whatever text the JSON contains. No
     * parsing or format check happens here; callers must parse it themselves and handle null.
     */
    @SerializedName("modifiedDate")
    private String modifiedDate;

    @SerializedName("orderNumber")
    private Integer orderNumber;

    /**
     * Integer, unlike qty, which is a Double. A fractional JSON value such as 2.5 under this key
     * makes Gson throw while parsing the whole object instead of rounding it.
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

    /**
     * Double, so fractional quantities such as 1.5 parse without error. Absent means null, not
     * zero.
     */
    @SerializedName("qty")
    private Double qty;

    @SerializedName("rate")
    private Double rate;

    @SerializedName("selectedBatchType")
    private Integer selectedBatchType;

    @SerializedName("taxCategoryId")
    private String taxCategoryId;

    @SerializedName("taxCategoryName")
    private String taxCategoryName;

    /**
     * The transactionId, transactionListId and transactionNumber fields are three separate
     * identifiers of different types. Setting one never updates the others.
     */
    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionListId")
    private Integer transactionListId;

    @SerializedName("transactionNumber")
    private String transactionNumber;

    /**
     * Stored as a raw Integer with no enum mapping or range check, so any whole number in the JSON
     * is accepted as is.
     */
    @SerializedName("transactionProductMode")
    private Integer transactionProductMode;

    /**
     * The unitId, unitName and primaryUnitId fields are independent. Changing unitId through its
     * setter leaves unitName as it was, so callers switching units must update both.
     */
    @SerializedName("unitId")
    private String unitId;

    @SerializedName("unitName")
    private String unitName;

    @SerializedName("netAmount")
    private Double netAmount;

    @SerializedName("mrp")
    private Double mrp;

    /**
     * Declared last but parsed like any other field; Gson matches by key, not by position. The
     * JSON key keeps the is prefix while the accessors drop it.
     */
    @SerializedName("isCessApplicable")
    private Boolean isCessApplicable;

    /**
     * Returns the boxed Boolean, so using it directly as a condition throws NullPointerException
     * when the key was absent.
     */
    public Boolean getCessApplicable() {
        return isCessApplicable;
    }

    public void setCessApplicable(Boolean cessApplicable) {
        isCessApplicable = cessApplicable;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getDefaultCessValue() {
        return defaultCessValue;
    }

    public String getDefaultHsnCode() {
        return defaultHsnCode;
    }

    public Double getDefaultSellingPrice() {
        return defaultSellingPrice;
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

    public Double getDefaultWholeSalePrice() {
        return defaultWholeSalePrice;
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

    public Integer getSelectedBatchType() {
        return selectedBatchType;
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
     * Follows the is naming because the field is a primitive boolean, and it never returns null.
     */
    public boolean isAdded() {
        return isAdded;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public Double getMrp() {
        return mrp;
    }

    /**
     * Only this setter and Gson parsing change the flag; no other method here reads or toggles it.
     */
    public void setAdded(boolean added) {
        isAdded = added;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setDefaultCessValue(Double defaultCessValue) {
        this.defaultCessValue = defaultCessValue;
    }

    public void setDefaultHsnCode(String defaultHsnCode) {
        this.defaultHsnCode = defaultHsnCode;
    }

    public void setDefaultSellingPrice(Double defaultSellingPrice) {
        this.defaultSellingPrice = defaultSellingPrice;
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

    public void setDefaultWholeSalePrice(Double defaultWholeSalePrice) {
        this.defaultWholeSalePrice = defaultWholeSalePrice;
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

    public void setSelectedBatchType(Integer selectedBatchType) {
        this.selectedBatchType = selectedBatchType;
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

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

}
