/*
 * A Gson data holder for one product group inside a transaction: each annotated field binds to the
 * JSON key of the same name, and the getters and setters only read and write those fields. Beside
 * scalar product, price and tax values, it nests three lists (variants, add-ons and batches), so
 * one object carries a product with all its sub-rows. Nothing is computed or validated here. Every
 * field is a boxed or reference type, so any key missing from the JSON leaves its field null
 * rather than zero or false.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


/**
 * The class declares no constructor, so the implicit public no-arg constructor is what Gson and
 * any caller use, and every field starts as null.
 */
public class TransactionProductsGroupItemModel {

    /**
     * The three base-transaction fields are independent values, and no code here checks that they
     * describe the same transaction.
     */
    @SerializedName("baseTransactionId")
    private String baseTransactionId;

    @SerializedName("baseTransactionListId")
    private Integer baseTransactionListId;

    @SerializedName("baseTransactionNumber")
    private String baseTransactionNumber;

    /**
     * Each default* field is stored separately from its plain counterpart (hsnCode, taxCategoryId,
     * taxCategoryName), and nothing in this class copies one into the other, so either side may be
     * null on its own.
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

    @SerializedName("description")
    private String description;

    @SerializedName("groupId")
    private String groupId;

    @SerializedName("hsnCode")
    private String hsnCode;

    /**
     * The JSON key and the field are both "isCessApplicable", while the accessors are named
     * getCessApplicable and setCessApplicable. Gson binds by field, so renaming the accessors does
     * not change the wire format.
     */
    @SerializedName("isCessApplicable")
    private Boolean isCessApplicable;

    /**
     * The Double amounts (mrp, netAmount, rate) are null when absent. Unboxing one in arithmetic,
     * for example rate * qty, throws NullPointerException, so callers must check for null first.
     */
    @SerializedName("mrp")
    private Double mrp;

    @SerializedName("netAmount")
    private Double netAmount;

    @SerializedName("orderNumber")
    private Integer orderNumber;

    @SerializedName("productId")
    private String productId;

    @SerializedName("productName")
    private String productName;

    /**
     * This list and the add-on and batch lists below are null when their keys are missing, and
     * empty when the JSON holds [], so callers must handle both cases.
     */
    @SerializedName("productVariants")
    private List<TransactionProductItemModel> productVariants;

    @SerializedName("rate")
    private Double rate;

    @SerializedName("selectedBatchType")
    private Integer selectedBatchType;

    @SerializedName("taxCategoryId")
    private String taxCategoryId;

    @SerializedName("taxCategoryName")
    private String taxCategoryName;

    @SerializedName("transactionProductAddOns")
    private List<TransactionProductAddOnsItemModel> transactionProductAddOns;

    @SerializedName("transactionProductBatches")
    private List<TransactionProductBatchItem> transactionProductBatches;

    @SerializedName("transactionProductId")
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
     * The getter returns the stored list itself, not a copy, so a caller that adds to it changes
     * this object's contents.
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

    /**
     * The setter stores the caller's list reference, so later changes the caller makes to that
     * list show through this object.
     */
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
