/*
 * Describes a group of transaction products as one Gson-mapped bean. It holds group-level
 * identity, HSN and tax defaults, rate and amounts, plus two child lists: productVariants of
 * TransactionProductExpenseItem and transactionProductAddOns. Several keys, such as groupId,
 * groupTypeId, productId, transactionLedgerId, baseTransactionId and the default tax and cess
 * fields, appear both here and on each TransactionProductExpenseItem, and nothing in these classes
 * keeps the two copies in step. Accessors only read or replace fields.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.List;


/**
 * No constructor is declared, so both lists start as null rather than empty and stay null when
 * their keys are absent from the JSON.
 */
public class TransactionProductExpenseGroupItem {
    @Expose(serialize = false)
    @SerializedName("isAdded")
    private boolean isAdded;

    /**
     * Integer ids such as groupTypeId, baseTransactionListId and orderNumber are boxed and may be
     * null; a fractional JSON number in any of them fails the parse.
     */
    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    @SerializedName("groupId")
    private String groupId;

    /**
     * hsnCode and defaultHsnCode are separate keys; the class stores both and never falls back
     * from one to the other.
     */
    @SerializedName("hsnCode")
    private String hsnCode;

    @SerializedName("mrp")
    private Double mrp;

    @SerializedName("description")
    private String description;

    @SerializedName("productId")
    private String productId;

    @SerializedName("productName")
    private String productName;

    @SerializedName("defaultHsnCode")
    private String defaultHsnCode;

    @SerializedName("transactionLedgerId")
    private String transactionLedgerId;

    @SerializedName("baseTransactionListId")
    private Integer baseTransactionListId;

    @SerializedName("baseTransactionId")
    private String baseTransactionId;

    @SerializedName("baseTransactionNumber")
    private String baseTransactionNumber;

    @SerializedName("defaultTaxCategoryName")
    private String defaultTaxCategoryName;

    @SerializedName("defaultTaxCategoryId")
    private String defaultTaxCategoryId;

    @SerializedName("defaultTaxValue")
    private Double defaultTaxValue;

    @SerializedName("defaultCessValue")
    private Double defaultCessValue;

    /**
     * Boxed Boolean, so it has three states: true, false, or null when the key is absent. A caller
     * unboxing it in an if test gets NullPointerException on null.
     */
    @SerializedName("isCessApplicable")
    private Boolean isCessApplicable;

    @SerializedName("taxCategoryId")
    private String taxCategoryId;

    @SerializedName("taxCategoryName")
    private String taxCategoryName;

    /**
     * rate and netAmount are stored as given; no method here derives netAmount from rate or from
     * the variants' amounts.
     */
    @SerializedName("rate")
    private Double rate;

    @SerializedName("netAmount")
    private Double netAmount;

    @SerializedName("orderNumber")
    private Integer orderNumber;

    /**
     * The list from the JSON is stored by reference, and getProductVariants returns that same
     * list. Changes a caller makes to it therefore change this group too.
     */
    @SerializedName("productVariants")
    private List<TransactionProductExpenseItem> productVariants;

    @SerializedName("transactionProductAddOns")
    private List<TransactionProductAddOnsExpenseItem> transactionProductAddOns;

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

    public List<TransactionProductExpenseItem> getProductVariants() {
        return productVariants;
    }

    public Double getRate() {
        return rate;
    }

    public String getTaxCategoryId() {
        return taxCategoryId;
    }

    public String getTaxCategoryName() {
        return taxCategoryName;
    }

    public String getTransactionLedgerId() {
        return transactionLedgerId;
    }

    public List<TransactionProductAddOnsExpenseItem> getTransactionProductAddOns() {
        return transactionProductAddOns;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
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

    public void setProductVariants(List<TransactionProductExpenseItem> productVariants) {
        this.productVariants = productVariants;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setTaxCategoryId(String taxCategoryId) {
        this.taxCategoryId = taxCategoryId;
    }

    public void setTaxCategoryName(String taxCategoryName) {
        this.taxCategoryName = taxCategoryName;
    }

    public void setTransactionLedgerId(String transactionLedgerId) {
        this.transactionLedgerId = transactionLedgerId;
    }

    public void setTransactionProductAddOns(List<TransactionProductAddOnsExpenseItem> transactionProductAddOns) {
        this.transactionProductAddOns = transactionProductAddOns;
    }
}
