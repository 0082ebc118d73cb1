/*
 * Holds one product-group record that Gson maps to and from JSON through the @SerializedName keys
 * on each field, with nested lists of variant, add-on and batch objects. The class does no
 * calculation or checking: each getter returns the stored field and each setter overwrites it.
 * Boxed types (Double, Integer, Boolean) let a missing or null JSON key stay null rather than
 * becoming zero or false. The nested lists hold TransactionProductSaleItem,
 * TransactionProductSaleAddOnsItem and TransactionProductBatchItem objects, which Gson builds from
 * the lists' declared element types.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


/**
 * No constructor is declared, so Gson creates instances with the implicit no-argument one. Any
 * field whose key is absent from the JSON keeps its Java default, which is null for every field in
 * this class.
 */
public class TransactionProductSaleGroupItem {
    @SerializedName("baseTransactionId")
    private String baseTransactionId;
    @SerializedName("baseTransactionListId")
    private Integer baseTransactionListId;
    @SerializedName("baseTransactionNumber")
    private String baseTransactionNumber;
    /**
     * The JSON key keeps the "is" prefix because the annotation names it, while the accessors are
     * getCessApplicable and setCessApplicable. Renaming the accessors does not change the wire
     * format, because Gson reads and writes the field, not the methods.
     */
    @SerializedName("isCessApplicable")
    private Boolean isCessApplicable;
    @SerializedName("defaultCessValue")
    private Double defaultCessValue;
    /**
     * Each default* field sits beside a plain field of the same kind, such as defaultHsnCode and
     * hsnCode, or defaultTaxCategoryId and taxCategoryId. They are independent values, and nothing
     * in this class copies one into the other when either is missing.
     */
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
    @SerializedName("rate")
    private Double rate;
    @SerializedName("selectedBatchType")
    private Integer selectedBatchType;
    /**
     * taxCategoryId and taxCategoryName are separate strings, and nothing here keeps the name in
     * step with the id.
     */
    @SerializedName("taxCategoryId")
    private String taxCategoryId;
    @SerializedName("taxCategoryName")
    private String taxCategoryName;
    /**
     * This stays null when the JSON has no productVariants key, so callers must check for null
     * before iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("productVariants")
    private List<TransactionProductSaleItem> productVariants;
    @SerializedName("transactionProductAddOns")
    private List<TransactionProductSaleAddOnsItem> transactionProductAddOns;
    /**
     * Like the other two lists, this is null when the key is absent or set to JSON null.
     */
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

    /**
     * The return value is a Boolean and may be null. Writing `if (item.getCessApplicable())`
     * unboxes it and throws NullPointerException when the key was missing, so compare with
     * Boolean.TRUE instead.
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
     * The stored list itself is returned, not a copy, so adding to or removing from the result
     * changes this object's variants and what Gson writes out later.
     */
    public List<TransactionProductSaleItem> getProductVariants() {
        return productVariants;
    }

    /**
     * rate, mrp, netAmount and the other Double fields carry whatever value was read or set.
     * Nothing here derives netAmount from rate or any other field.
     */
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

    public List<TransactionProductSaleAddOnsItem> getTransactionProductAddOns() {
        return transactionProductAddOns;
    }

    public List<TransactionProductBatchItem> getTransactionProductBatches() {
        return transactionProductBatches;
    }

    public String getTransactionProductId() {
        return transactionProductId;
    }

    /**
     * Gson sets fields directly by reflection when reading JSON, so code added to this or any
     * other setter does not run during deserialization.
     */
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
     * The caller's list reference is stored as is, so later changes the caller makes to that list
     * show up in this object.
     */
    public void setProductVariants(List<TransactionProductSaleItem> productVariants) {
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

    public void setTransactionProductAddOns(List<TransactionProductSaleAddOnsItem> transactionProductAddOns) {
        this.transactionProductAddOns = transactionProductAddOns;
    }

    public void setTransactionProductBatches(List<TransactionProductBatchItem> transactionProductBatches) {
        this.transactionProductBatches = transactionProductBatches;
    }

    public void setTransactionProductId(String transactionProductId) {
        this.transactionProductId = transactionProductId;
    }
}
