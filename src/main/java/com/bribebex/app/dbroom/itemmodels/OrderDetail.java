/*
 * Gson-mapped detail of one transaction: its id, number, prefix and suffix, a base transaction
 * reference, rounding and tax settings, and lists of add-ons, product groups, products and
 * batches. Each field is only stored and returned; no method links the lists or recomputes totals
 * or rounding, so any consistency between them comes from the JSON or the caller.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class OrderDetail {

    /**
     * Both base fields are Strings, while transactionNumber is an Integer; Gson reads a JSON
     * number under these keys as its text.
     */
    @SerializedName("baseTransactionListId")
    private String baseTransactionListId;
    @SerializedName("baseTransactionNumber")
    private String baseTransactionNumber;
    @SerializedName("prefix")
    private String prefix;
    /**
     * roundOffValue and isRounded are stored independently; nothing here applies the round-off to
     * an amount.
     */
    @SerializedName("roundOffValue")
    private Double roundOffValue;
    /**
     * Gson maps the isRounded key straight onto this field, so the accessor names getRounded and
     * setRounded play no part in JSON reading or writing.
     */
    @SerializedName("isRounded")
    private Boolean isRounded;
    @SerializedName("suffix")
    private String suffix;
    /**
     * Boxed Integer, so taxMode and transactionNumber are null when their keys are absent.
     */
    @SerializedName("taxMode")
    private Integer taxMode;
    /**
     * Three of the lists are public and two are private, but all five also have a getter and
     * setter that return or store the same list object.
     */
    @SerializedName("transactionAddOns")
    public List<TransactionAddOnsLoadOrder> transactionAddOns;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("transactionNumber")
    private Integer transactionNumber;
    @SerializedName("transactionProductAddOnsGroupList")
    public List<LoadOrderProductAddOns> transactionProductAddOnsGroupList;
    @SerializedName("transactionProductBatches")
    private List<PurchaseBatchItem> transactionProductBatches;
    /**
     * The element types pair with the keys as declared: transactionProductGroupList holds
     * LoadProductItemModel and transactionProducts holds LoadProductGroupItemModel, so swapping
     * either declaration would make Gson read that JSON into the other model.
     */
    @SerializedName("transactionProductGroupList")
    private List<LoadProductItemModel> transactionProductGroupList;
    @SerializedName("transactionProducts")
    public List<LoadProductGroupItemModel> transactionProducts;

    /**
     * Explicit no-argument constructor that Gson uses to create instances; every field starts
     * null.
     */
    public OrderDetail() {

    }

    public String getBaseTransactionListId() {
        return baseTransactionListId;
    }

    public String getBaseTransactionNumber() {
        return baseTransactionNumber;
    }

    public String getPrefix() {
        return prefix;
    }

    public Double getRoundOffValue() {
        return roundOffValue;
    }

    public Boolean getRounded() {
        return isRounded;
    }

    public String getSuffix() {
        return suffix;
    }

    public Integer getTaxMode() {
        return taxMode;
    }

    public List<TransactionAddOnsLoadOrder> getTransactionAddOns() {
        return transactionAddOns;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public Integer getTransactionNumber() {
        return transactionNumber;
    }

    public List<LoadOrderProductAddOns> getTransactionProductAddOnsGroupList() {
        return transactionProductAddOnsGroupList;
    }

    public List<PurchaseBatchItem> getTransactionProductBatches() {
        return transactionProductBatches;
    }

    public List<LoadProductItemModel> getTransactionProductGroupList() {
        return transactionProductGroupList;
    }

    public List<LoadProductGroupItemModel> getTransactionProducts() {
        return transactionProducts;
    }

    public void setBaseTransactionListId(String baseTransactionListId) {
        this.baseTransactionListId = baseTransactionListId;
    }

    public void setBaseTransactionNumber(String baseTransactionNumber) {
        this.baseTransactionNumber = baseTransactionNumber;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setRoundOffValue(Double roundOffValue) {
        this.roundOffValue = roundOffValue;
    }

    public void setRounded(Boolean rounded) {
        isRounded = rounded;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setTaxMode(Integer taxMode) {
        this.taxMode = taxMode;
    }

    public void setTransactionAddOns(List<TransactionAddOnsLoadOrder> transactionAddOns) {
        this.transactionAddOns = transactionAddOns;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionNumber(Integer transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setTransactionProductAddOnsGroupList(List<LoadOrderProductAddOns> transactionProductAddOnsGroupList) {
        this.transactionProductAddOnsGroupList = transactionProductAddOnsGroupList;
    }

    public void setTransactionProductBatches(List<PurchaseBatchItem> transactionProductBatches) {
        this.transactionProductBatches = transactionProductBatches;
    }

    public void setTransactionProductGroupList(List<LoadProductItemModel> transactionProductGroupList) {
        this.transactionProductGroupList = transactionProductGroupList;
    }

    public void setTransactionProducts(List<LoadProductGroupItemModel> transactionProducts) {
        this.transactionProducts = transactionProducts;
    }
}
