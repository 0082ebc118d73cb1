/*
 * Maps a transaction record and its ledger lines to and from JSON through Gson, binding each field
 * to its JSON key with @SerializedName. It carries header data such as party, amounts, dates and
 * numbering alongside lists of ledger items, additional details and bwb items, and its accessors
 * only read and assign fields with no checks or copies. Boxed scalars stay null when a key is
 * absent. Unlike TransactionWithExpenseList, it holds transactionListId and transactionNumber as
 * Strings.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.List;


public class TransactionWithLedgersList {

    @SerializedName("additionalData")
    private String additionalData;

    @Expose(serialize = false)
    @SerializedName("additionalDetails")
    public List<TransactionAdditionalDetailItem> additionalDetails;

    /**
     * Boxed Double, null when the key is absent; roundedAmount is stored separately and is not
     * derived from it here.
     */
    @SerializedName("amount")
    private Double amount;

    @SerializedName("businessId")
    private String businessId;

    /**
     * Public like the other lists, so it can be assigned directly or through setBwbItems; both
     * store the same reference.
     */
    @SerializedName("bwbItems")
    public List<TransactionBwbItem> bwbItems;

    @SerializedName("createdBy")
    private String createdBy;

    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("currencyId")
    private String currencyId;

    @SerializedName("dueDate")
    private String dueDate;

    @SerializedName("dueType")
    private Integer dueType;

    @SerializedName("modifiedBy")
    private String modifiedBy;

    @SerializedName("modifiedDate")
    private String modifiedDate;

    @SerializedName("notes")
    private String notes;

    @SerializedName("partyId")
    private String partyId;

    @SerializedName("paymentMode")
    private Integer paymentMode;

    @SerializedName("prefix")
    private String prefix;

    @SerializedName("refDate")
    private String refDate;

    @SerializedName("refNumber")
    private String refNumber;

    @SerializedName("roundedAmount")
    private Double roundedAmount;

    @SerializedName("salesmanId")
    private String salesmanId;

    @SerializedName("status")
    private Integer status;

    @SerializedName("suffix")
    private String suffix;

    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionLedgers")
    public List<TransactionLedgerItem> transactionLedgers;

    /**
     * A String here, so Gson reads a JSON number such as 42 into it as "42" and writes it back as
     * the quoted string "42", which changes the JSON type between input and output.
     */
    @SerializedName("transactionListId")
    private String transactionListId;

    /**
     * Follows the same String rule as transactionListId: a numeric JSON value such as 7 is read in
     * as "7" and written back quoted.
     */
    @SerializedName("transactionNumber")
    private String transactionNumber;

    @SerializedName("transactionTypeId")
    private String transactionTypeId;

    public String getAdditionalData() {
        return additionalData;
    }

    /**
     * Returns the stored list itself, or null when the key was absent; changes made through the
     * result change this record.
     */
    public List<TransactionAdditionalDetailItem> getAdditionalDetails() {
        return additionalDetails;
    }

    public Double getAmount() {
        return amount;
    }

    public String getBusinessId() {
        return businessId;
    }

    public List<TransactionBwbItem> getBwbItems() {
        return bwbItems;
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

    public List<TransactionLedgerItem> getTransactionLedgers() {
        return transactionLedgers;
    }

    public String getTransactionListId() {
        return transactionListId;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getTransactionTypeId() {
        return transactionTypeId;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setAdditionalDetails(List<TransactionAdditionalDetailItem> additionalDetails) {
        this.additionalDetails = additionalDetails;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBwbItems(List<TransactionBwbItem> bwbItems) {
        this.bwbItems = bwbItems;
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

    public void setTransactionLedgers(List<TransactionLedgerItem> transactionLedgers) {
        this.transactionLedgers = transactionLedgers;
    }

    /**
     * Accepts any string, including a non-numeric value or null; nothing here checks it against
     * the numeric form used in the expense record.
     */
    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    /**
     * Stores the id as given; no field here holds a matching type name, and nothing validates the
     * value.
     */
    public void setTransactionTypeId(String transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
    }
}
