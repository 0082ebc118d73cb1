package com.bribebex.app.dbroom.itemmodels;

import unnamed.pv2;

/**
 * One product or variant line within a transaction. Apart from isAdded, every field is boxed and
 * may be null.
 */
public class LoadProductItemModel {

    @pv2("transactionProductId")
    private String transactionProductId;

    /**
     * Unlike the other fields, this is a primitive boolean, so a missing value reads as false and
     * can never be null.
     */
    @pv2("isAdded")
    private boolean isAdded;

    @pv2("additionalData")
    private String additionalData;

    @pv2("amount")
    private Double amount;

    @pv2("defaultCessValue")
    private Double defaultCessValue;

    @pv2("defaultHsnCode")
    private String defaultHsnCode;

    @pv2("defaultSellingPrice")
    private Double defaultSellingPrice;

    @pv2("defaultTaxCategoryId")
    private String defaultTaxCategoryId;

    @pv2("defaultTaxCategoryName")
    private String defaultTaxCategoryName;

    @pv2("defaultTaxValue")
    private Double defaultTaxValue;

    @pv2("defaultWholeSalePrice")
    private Double defaultWholeSalePrice;

    @pv2("description")
    private String description;

    @pv2("groupId")
    private String groupId;

    @pv2("groupTypeId")
    private Integer groupTypeId;

    @pv2("hsnCode")
    private String hsnCode;

    /**
     * The dates and numbers held as strings here (modifiedDate, transactionNumber,
     * mergeTransactionNumber) are stored exactly as received and are never parsed or checked by
     * this class.
     */
    @pv2("mergeTransactionNumber")
    private String mergeTransactionNumber;

    @pv2("modifiedDate")
    private String modifiedDate;

    @pv2("orderNumber")
    private Integer orderNumber;

    /**
     * packQuantity is an Integer while qty is a Double, so whole packs and fractional quantities
     * are kept in separate fields.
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

    @pv2("selectedBatchType")
    private Integer selectedBatchType;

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

    @pv2("transactionProductMode")
    private Integer transactionProductMode;

    @pv2("unitId")
    private String unitId;

    @pv2("unitName")
    private String unitName;

    @pv2("netAmount")
    private Double netAmount;

    @pv2("mrp")
    private Double mrp;

    /**
     * This mapping is declared last, but its accessors come first in the class; the position in
     * the file has no effect on the pv2 key.
     */
    @pv2("isCessApplicable")
    private Boolean isCessApplicable;

    /**
     * This returns the boxed Boolean, so unboxing a missing flag throws NullPointerException.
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
     * This is named isAdded, not getAdded, because the field is a primitive boolean; bean-style
     * tools therefore see the property as "added".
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
