/*
 * Holds a single product line of a sale transaction for Gson to map to and from JSON: quantity,
 * rate, amount, unit, tax and cess defaults, and the ids that tie the line to its transaction.
 * Apart from the primitive isAdded flag, every field is a boxed type or String and so is null when
 * its key is absent. The getters and setters only read and write the matching fields, with no
 * validation or derived values. The type is the element type of TransactionProductSaleGroupItem's
 * productVariants list, so a group's JSON array under that key is built into these objects.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;


/**
 * Compared with the group record, this adds quantity, amount, unit, pack and reference fields,
 * plus transaction ids. Gson fills it through the implicit no-argument constructor.
 */
public class TransactionProductSaleItem {

    @SerializedName("amount")
    private Double amount;
    @SerializedName("baseTransactionId")
    private String baseTransactionId;
    @SerializedName("isCessApplicable")
    private Boolean isCessApplicable;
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
    @Expose(serialize = false)
    @SerializedName("description")
    private String description;
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("groupTypeId")
    private Integer groupTypeId;
    @SerializedName("hsnCode")
    private String hsnCode;
    @SerializedName("mrp")
    private Double mrp;
    @SerializedName("netAmount")
    private Double netAmount;
    @SerializedName("orderNumber")
    private Integer orderNumber;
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
     * qty is a Double, so fractional quantities such as 1.5 survive the round trip, while
     * packQuantity is an Integer and holds whole numbers only.
     */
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
    @SerializedName("taxCategoryId")
    private String taxCategoryId;
    @SerializedName("taxCategoryName")
    private String taxCategoryName;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("transactionListId")
    private Integer transactionListId;
    /**
     * The field is named transactionNumber, but its JSON key is "baseTransactionNumber". When
     * reading, the value under that key lands here, and getTransactionNumber returns it. When
     * writing, it goes back out under that same key. TransactionProductStockItem maps its own
     * transactionNumber to the key "transactionNumber" instead.
     */
    @SerializedName("baseTransactionNumber")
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
     * This is a primitive boolean, unlike the boxed flags, so a missing key leaves it false rather
     * than null. Gson writes it out on every serialization, because a primitive can never be null.
     */
    @SerializedName("isAdded")
    private boolean isAdded;
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;

    /**
     * additionalData is kept as an opaque string, and this class does not parse any structure
     * inside it.
     */
    @SerializedName("additionalData")
    private String additionalData;

    /**
     * modifiedDate is stored as the raw string from JSON. No date parsing or format check happens
     * here, so comparing two values compares text.
     */
    @SerializedName("modifiedDate")
    private String modifiedDate;

    /**
     * The accessor pair for the primitive flag is isAdded and setAdded. The JSON key is "isAdded"
     * because of the annotation, not because of these names.
     */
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
     * This may return null, so unboxing it in a condition throws NullPointerException when the key
     * was missing.
     */
    public Boolean getCessApplicable() {
        return isCessApplicable;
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

    /**
     * This returns null when qty was absent, so arithmetic such as `getQty() * getRate()` throws
     * NullPointerException unless both are checked first.
     */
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

    /**
     * This returns the value read from the "baseTransactionNumber" key, as the field's annotation
     * maps it.
     */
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
     * Like every setter here, this only assigns the field. Gson bypasses it when reading JSON.
     */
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

    /**
     * A value set here is written back out under the JSON key "baseTransactionNumber", not
     * "transactionNumber".
     */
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
