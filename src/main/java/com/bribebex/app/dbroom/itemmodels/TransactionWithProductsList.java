/*
 * Holds one transaction with its product lines, product and batch groups and variants, mapped by
 * Gson from JSON whose keys match each @SerializedName. Four List fields hold element types from
 * this same package, and Gson builds each list and its elements from the matching JSON array. A
 * list field stays null, not empty, when its key is absent. Getters return the stored references
 * and setters keep the references they are given, so a list read from this object and then changed
 * alters what the object holds. Nothing here checks that the nested lists agree with the top-level
 * productId or transactionId.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


/**
 * No constructor is declared, so the implicit no-argument one applies. A new instance has every
 * scalar and every list null until parsing or setters fill it.
 */
public class TransactionWithProductsList {

    @SerializedName("productId")
    private String productId;

    @SerializedName("productName")
    private String productName;

    @SerializedName("additionalData")
    private String additionalData;

    @SerializedName("transactionId")
    private String transactionId;

    /**
     * Integer here, though TransactionWithParty keeps the same key as a String. Gson's Integer
     * reading accepts a JSON number or a numeric string, such as 12 or "12". Other text, or a
     * fractional value such as 3.5, fails the whole parse with a JsonSyntaxException. The same
     * applies to transactionNumber.
     */
    @SerializedName("transactionListId")
    private Integer transactionListId;

    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("transactionNumber")
    private Integer transactionNumber;

    @SerializedName("refDate")
    private String refDate;

    /**
     * Null when the JSON has no such key, so code that iterates it needs a null check first. An
     * empty JSON array instead yields an empty list.
     */
    @SerializedName("transactionProductGroupList")
    private List<TransactionProductStockItem> transactionProductGroupList;

    /**
     * Public, so code can read or replace the list directly as well as through
     * getTransactionProducts and setTransactionProducts. Both paths share the same reference.
     */
    @SerializedName("transactionProducts")
    public List<TransactionStockJournalItemModel> transactionProducts;

    /**
     * Filled separately from transactionProductGroupList and transactionProducts. The class does
     * not require the three lists to have matching lengths or entries.
     */
    @SerializedName("transactionProductBatchGroupList")
    private List<TransactionProductBatchItem> transactionProductBatchGroupList;

    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

    @SerializedName("transactionTypeFormName")
    private String transactionTypeFormName;

    @SerializedName("partyId")
    private String partyId;

    /**
     * dueType and dueDate are independent fields. Nothing here requires a date when a type is set,
     * or the reverse, and dueDate stays unparsed text.
     */
    @SerializedName("dueType")
    private Integer dueType;

    @SerializedName("dueDate")
    private String dueDate;

    /**
     * amount and roundedAmount are stored separately, and neither is computed from the other. Both
     * are Double, so an absent key gives null, and unboxing it into a double throws
     * NullPointerException.
     */
    @SerializedName("amount")
    private Double amount;

    @SerializedName("status")
    private Integer status;

    @SerializedName("refNumber")
    private String refNumber;

    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;

    /**
     * Integer rather than int, so a missing key is null. Unboxing it, or switching on
     * getPaymentMode() directly, throws NullPointerException in that case. The same holds for
     * dueType and status.
     */
    @SerializedName("paymentMode")
    private Integer paymentMode;

    @SerializedName("notes")
    private String notes;

    @SerializedName("salesmanId")
    private String salesmanId;

    @SerializedName("suffix")
    private String suffix;

    @SerializedName("prefix")
    private String prefix;

    @SerializedName("businessId")
    private String businessId;

    @SerializedName("roundedAmount")
    private Double roundedAmount;

    /**
     * Stored apart from transactionTypeFormId and transactionTypeFormName, and the class does
     * nothing to keep the three consistent.
     */
    @SerializedName("transactionTypeId")
    private String transactionTypeId;


    @SerializedName("currencyId")
    private String currencyId;

    @SerializedName("createdBy")
    private String createdBy;

    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("modifiedBy")
    private String modifiedBy;

    @SerializedName("modifiedDate")
    private String modifiedDate;

    /**
     * Has no access modifier, so classes in this package can reach the list directly, besides
     * getVariants and setVariants.
     */
    @SerializedName("variants")
    List<VariantItemData> variants;

    /**
     * Returns the raw string exactly as received. Any structure it carries has to be parsed by the
     * caller.
     */
    public String getAdditionalData() {
        return additionalData;
    }

    public Double getAmount() {
        return amount;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getDueDate() {
        return dueDate;
    }

    public Integer getDueType() {
        return dueType;
    }

    public String getMergeTransactionNumber() {
        return mergeTransactionNumber;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getNotes() {
        return notes;
    }

    public String getPartyId() {
        return partyId;
    }

    public Integer getPaymentMode() {
        return paymentMode;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getRefDate() {
        return refDate;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public Double getRoundedAmount() {
        return roundedAmount;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public Integer getTransactionListId() {
        return transactionListId;
    }

    public Integer getTransactionNumber() {
        return transactionNumber;
    }

    /**
     * Returns the held list itself, not a copy, so adding to or removing from the result changes
     * this object's contents.
     */
    public List<TransactionProductBatchItem> getTransactionProductBatchGroupList() {
        return transactionProductBatchGroupList;
    }

    public List<TransactionProductStockItem> getTransactionProductGroupList() {
        return transactionProductGroupList;
    }

    public List<TransactionStockJournalItemModel> getTransactionProducts() {
        return transactionProducts;
    }

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    public String getTransactionTypeFormName() {
        return transactionTypeFormName;
    }

    public String getTransactionTypeId() {
        return transactionTypeId;
    }

    public List<VariantItemData> getVariants() {
        return variants;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setDueType(Integer dueType) {
        this.dueType = dueType;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPaymentMode(Integer paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setTransactionNumber(Integer transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. Passing null clears the field.
     */
    public void setTransactionProductBatchGroupList(List<TransactionProductBatchItem> transactionProductBatchGroupList) {
        this.transactionProductBatchGroupList = transactionProductBatchGroupList;
    }

    public void setTransactionProductGroupList(List<TransactionProductStockItem> transactionProductGroupList) {
        this.transactionProductGroupList = transactionProductGroupList;
    }

    public void setTransactionProducts(List<TransactionStockJournalItemModel> transactionProducts) {
        this.transactionProducts = transactionProducts;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
    this.transactionTypeFormId = transactionTypeFormId;
}

    public void setTransactionTypeFormName(String transactionTypeFormName) {
        this.transactionTypeFormName = transactionTypeFormName;
    }

    public void setTransactionTypeId(String transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
    }

    /**
     * Accepts null, after which getVariants returns null again. A non-null list is shared with the
     * caller rather than copied.
     */
    public void setVariants(List<VariantItemData> variants) {
        this.variants = variants;
    }
}
