package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.JsonKey;

public class TransactionProductsGroupItemModel {

    @JsonKey("baseTransactionId")
    private String baseTransactionId;

    @JsonKey("baseTransactionListId")
    private Integer baseTransactionListId;

    @JsonKey("baseTransactionNumber")
    private String baseTransactionNumber;

    /**
     * The default* fields sit beside hsnCode, taxCategoryId, taxCategoryName and the tax value as
     * a second copy; nothing here keeps the two sets in step, so callers must pick which one they
     * read.
     */
    @JsonKey("defaultCessValue")
    private Double defaultCessValue;

    @JsonKey("defaultHsnCode")
    private String defaultHsnCode;

    @JsonKey("defaultTaxCategoryId")
    private String defaultTaxCategoryId;

    @JsonKey("defaultTaxCategoryName")
    private String defaultTaxCategoryName;

    @JsonKey("defaultTaxValue")
    private Double defaultTaxValue;

    @JsonKey("description")
    private String description;

    @JsonKey("groupId")
    private String groupId;

    @JsonKey("hsnCode")
    private String hsnCode;

    /**
     * The JSON key is "isCessApplicable" but the accessors are getCessApplicable and
     * setCessApplicable, so tools that derive property names from accessors will see
     * "cessApplicable" instead of the annotated key.
     */
    @JsonKey("isCessApplicable")
    private Boolean isCessApplicable;

    @JsonKey("mrp")
    private Double mrp;

    @JsonKey("netAmount")
    private Double netAmount;

    @JsonKey("orderNumber")
    private Integer orderNumber;

    @JsonKey("productId")
    private String productId;

    @JsonKey("productName")
    private String productName;

    /**
     * The three list fields may be null when the key is absent; no empty list is created here, so
     * callers must check for null before iterating.
     */
    @JsonKey("productVariants")
    private List<TransactionProductItemModel> productVariants;

    @JsonKey("rate")
    private Double rate;

    @JsonKey("selectedBatchType")
    private Integer selectedBatchType;

    @JsonKey("taxCategoryId")
    private String taxCategoryId;

    @JsonKey("taxCategoryName")
    private String taxCategoryName;

    @JsonKey("transactionProductAddOns")
    private List<TransactionProductAddOnsItemModel> transactionProductAddOns;

    @JsonKey("transactionProductBatches")
    private List<TransactionProductBatchItem> transactionProductBatches;

    @JsonKey("transactionProductId")
    private String transactionProductId;

    public String getBaseTransactionId() {
        return baseTransactionId;
    }

    public Integer getBaseTransactionListId() {
        return baseTransactionListId;
    }

    public String getBaseTransactionNumber() {
        return baseTransactionNumber;
    }

    /**
     * Returns the boxed Boolean as stored; unboxing it straight into a boolean throws
     * NullPointerException when the key was missing.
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

    public String getHsnCode() {
        return hsnCode;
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

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * model.
     */
    public List<TransactionProductItemModel> getProductVariants() {
        return productVariants;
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

    public List<TransactionProductAddOnsItemModel> getTransactionProductAddOns() {
        return transactionProductAddOns;
    }

    public List<TransactionProductBatchItem> getTransactionProductBatches() {
        return transactionProductBatches;
    }

    public String getTransactionProductId() {
        return transactionProductId;
    }

    public void setBaseTransactionId(String baseTransactionId) {
        this.baseTransactionId = baseTransactionId;
    }

    public void setBaseTransactionListId(Integer baseTransactionListId) {
        this.baseTransactionListId = baseTransactionListId;
    }

    public void setBaseTransactionNumber(String baseTransactionNumber) {
        this.baseTransactionNumber = baseTransactionNumber;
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

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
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

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductVariants(List<TransactionProductItemModel> productVariants) {
        this.productVariants = productVariants;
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

    public void setTransactionProductAddOns(List<TransactionProductAddOnsItemModel> transactionProductAddOns) {
        this.transactionProductAddOns = transactionProductAddOns;
    }

    public void setTransactionProductBatches(List<TransactionProductBatchItem> transactionProductBatches) {
        this.transactionProductBatches = transactionProductBatches;
    }

    public void setTransactionProductId(String transactionProductId) {
        this.transactionProductId = transactionProductId;
    }
}
