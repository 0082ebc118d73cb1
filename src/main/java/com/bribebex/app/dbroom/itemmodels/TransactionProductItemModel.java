package com.bribebex.app.dbroom.itemmodels;

import unnamed.cc0;
import unnamed.pv2;

/**
 * Holds a product line together with its display and default tax details, mapped by key through
 * pv2. It is used as the element type of TransactionProductItems.items and
 * TransactionProductLoadOrder.productVariants.
 */
public class TransactionProductItemModel {

    @pv2("additionalData")
    private String additionalData;
    @pv2("amount")
    private Double amount;
    @pv2("baseTransactionId")
    private String baseTransactionId;
    /**
     * The default tax, cess and HSN fields sit beside the line's own taxCategoryId,
     * taxCategoryName and hsnCode. The two sets are stored on their own, and nothing in this class
     * copies one into the other.
     */
    @pv2("defaultCessValue")
    private Double defaultCessValue;
    @pv2("defaultHsnCode")
    private String defaultHsnCode;
    @pv2("defaultTaxCategoryId")
    private String defaultTaxCategoryId;
    @pv2("defaultTaxCategoryName")
    private String defaultTaxCategoryName;
    @pv2("defaultTaxValue")
    private Double defaultTaxValue;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false. Test it with
     * Boolean.TRUE.equals rather than unboxing it, or a null value throws a NullPointerException.
     */
    @pv2("isCessApplicable")
    private Boolean isCessApplicable;
    /**
     * cc0 with serialize = false leaves description out when this object is written, though it can
     * still be read in. A description set on the client therefore never goes out through this
     * model.
     */
    @cc0(serialize = false)
    @pv2("description")
    private String description;
    @pv2("groupId")
    private String groupId;
    @pv2("hsnCode")
    private String hsnCode;
    @pv2("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @pv2("modifiedDate")
    private String modifiedDate;
    @pv2("mrp")
    private Double mrp;
    @pv2("netAmount")
    private Double netAmount;
    @pv2("orderNumber")
    private Integer orderNumber;
    /**
     * This is an Integer here but a Double in TransactionProductItem. A value like 2.5 can't be
     * held in this model.
     */
    @pv2("packQuantity")
    private Integer packQuantity;
    @pv2("primaryUnitId")
    private String primaryUnitId;
    @pv2("productId")
    private String productId;
    @pv2("productName")
    private String productName;
    @pv2("productVariantId")
    private String productVariantId;
    @pv2("qty")
    private Double qty;
    @pv2("rate")
    private Double rate;
    @pv2("refTId")
    private String refTId;
    @pv2("refTpId")
    private String refTpId;
    @pv2("taxCategoryId")
    private String taxCategoryId;
    @pv2("taxCategoryName")
    private String taxCategoryName;
    @pv2("transactionId")
    private String transactionId;
    @pv2("transactionListId")
    private Integer transactionListId;
    @pv2("transactionNumber")
    private String transactionNumber;
    @pv2("transactionProductId")
    private String transactionProductId;
    @pv2("transactionProductMode")
    private Integer transactionProductMode;
    @pv2("unitId")
    private String unitId;
    @pv2("unitName")
    private String unitName;
    /**
     * This is a primitive boolean that defaults to false when the key is absent.
     */
    @pv2("isAdded")
    private boolean isAdded;
    @pv2("selectedBatchType")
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
     * The getter is named getCessApplicable, not isCessApplicable. This keeps the getter's name
     * clear of the field's, while the mapped key stays "isCessApplicable".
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
