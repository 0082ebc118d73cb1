/*
 * Represents one expense transaction row as Gson decodes it: category, party, contact, amount,
 * status and several transaction identifiers, each bound to the JSON key in its @SerializedName.
 * Gson creates the object through the no-argument constructor and sets fields directly, so the
 * setters serve code that builds or edits rows by hand. Nothing here parses, formats or validates
 * a value. Dates stay strings, and every numeric field is a boxed type that may be null.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class AllExpenseItem {

    /**
     * createdDate, modifiedDate and transactionDate are kept as raw strings in whatever format the
     * payload uses, so comparing or sorting them requires the caller to parse them first.
     */
    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("email")
    private String email;

    /**
     * Category id and name arrive under separate keys and are stored independently, and changing
     * one through its setter leaves the other as it was.
     */
    @SerializedName("expenseCategoryId")
    private String expenseCategoryId;

    @SerializedName("expenseCategoryName")
    private String expenseCategoryName;

    /**
     * Unlike the other fields this one is public, so it can be read or written directly as well as
     * through getInvoiceTemplate and setInvoiceTemplate.
     */
    @SerializedName("invoiceTemplate")
    public Integer invoiceTemplate;

    /**
     * Stored next to transactionNumber under its own key, and no code here relates the two values.
     */
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;

    @SerializedName("modifiedDate")
    private String modifiedDate;

    @SerializedName("partyId")
    private String partyId;

    @SerializedName("partyName")
    private String partyName;

    @SerializedName("primaryMobileNumber")
    private String primaryMobileNumber;

    /**
     * Boxed Double, null when roundedAmount is missing, and unboxing that null into a double, for
     * example in arithmetic, throws NullPointerException.
     */
    @SerializedName("roundedAmount")
    private Double roundedAmount;

    @SerializedName("status")
    private Integer status;

    @SerializedName("transactionDate")
    private String transactionDate;

    /**
     * transactionId is a String and transactionListId an Integer, read from different keys, so
     * they are distinct values rather than two forms of one.
     */
    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionListId")
    private Integer transactionListId;

    @SerializedName("transactionNumber")
    private String transactionNumber;

    @SerializedName("transactionTypeFormName")
    private String transactionTypeFormName;

    public AllExpenseItem() {
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getEmail() {
        return email;
    }

    public String getExpenseCategoryId() {
        return expenseCategoryId;
    }

    public String getExpenseCategoryName() {
        return expenseCategoryName;
    }

    public Integer getInvoiceTemplate() {
        return invoiceTemplate;
    }

    public String getMergeTransactionNumber() {
        return mergeTransactionNumber;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getPrimaryMobileNumber() {
        return primaryMobileNumber;
    }

    public Double getRoundedAmount() {
        return roundedAmount;
    }

    public Integer getStatus() {
        return status;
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

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getTransactionTypeFormName() {
        return transactionTypeFormName;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpenseCategoryId(String expenseCategoryId) {
        this.expenseCategoryId = expenseCategoryId;
    }

    public void setExpenseCategoryName(String expenseCategoryName) {
        this.expenseCategoryName = expenseCategoryName;
    }

    public void setInvoiceTemplate(Integer invoiceTemplate) {
        this.invoiceTemplate = invoiceTemplate;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPrimaryMobileNumber(String primaryMobileNumber) {
        this.primaryMobileNumber = primaryMobileNumber;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setTransactionTypeFormName(String transactionTypeFormName) {
        this.transactionTypeFormName = transactionTypeFormName;
    }
}
