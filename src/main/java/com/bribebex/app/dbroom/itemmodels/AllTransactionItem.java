/*
 * Represents one transaction row from a listing as Gson decodes it, with ledger name, party,
 * contact, amount, status and transaction identifiers bound to the keys in each @SerializedName.
 * It mirrors the field set of AllExpenseItem, except that it carries accountLedgerName and omits
 * the expense category and party name fields, so the two classes are not interchangeable.
 * Accessors store and return values as they are, with no parsing or checks.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class AllTransactionItem {

    @SerializedName("accountLedgerName")
    private String accountLedgerName;

    /**
     * Date fields are raw strings in the payload's own format, so any ordering or date arithmetic
     * needs the caller to parse them first.
     */
    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("email")
    private String email;

    /**
     * Public, unlike the rest, so it is reachable without the getter, and a missing key leaves it
     * null.
     */
    @SerializedName("invoiceTemplate")
    public Integer invoiceTemplate;

    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;

    @SerializedName("modifiedDate")
    private String modifiedDate;

    @SerializedName("partyId")
    private String partyId;

    @SerializedName("primaryMobileNumber")
    private String primaryMobileNumber;

    /**
     * Boxed Double that is null when its key is missing, so summing rows needs a null check before
     * unboxing.
     */
    @SerializedName("roundedAmount")
    private Double roundedAmount;

    /**
     * Plain Integer with no constant or enum attached here, and null when the key is absent.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("transactionDate")
    private String transactionDate;

    /**
     * transactionId (a String) and transactionListId (an Integer) come from separate keys and are
     * stored independently.
     */
    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionListId")
    private Integer transactionListId;

    /**
     * transactionNumber and mergeTransactionNumber are separate strings, and neither is derived
     * from the other.
     */
    @SerializedName("transactionNumber")
    private String transactionNumber;

    /**
     * Stored only as text, and nothing in this class turns it into a transaction type value.
     */
    @SerializedName("transactionTypeFormName")
    private String transactionTypeFormName;

    public AllTransactionItem() {
    }

    public String getAccountLedgerName() {
        return accountLedgerName;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getEmail() {
        return email;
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

    public void setAccountLedgerName(String accountLedgerName) {
        this.accountLedgerName = accountLedgerName;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setEmail(String email) {
        this.email = email;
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
