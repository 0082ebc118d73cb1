/*
 * Holds one transaction row joined with its party's contact and ledger details, mapped by Gson
 * from JSON whose keys must match each @SerializedName exactly. Every field is a boxed type or a
 * String, so a key missing from the input leaves that field null rather than zero or empty, and
 * each getter hands that null back unchanged. Setters store their argument as given with no
 * checks, and no field depends on another, so getters and setters may be called in any order.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


/**
 * No constructor is declared, so Gson and callers use the implicit no-argument one. A fresh
 * instance has every field null until parsing or setters fill it.
 */
public class TransactionWithParty {

    /**
     * Prefix, transaction number and suffix are all kept as text, so values are stored as they
     * arrive with no numeric conversion. Gson's String handling also accepts a JSON number here
     * and stores its text form.
     */
    @SerializedName("prefix")
    private String prefix;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionLedgerId")
    private String transactionLedgerId;

    @SerializedName("transactionNumber")
    private String transactionNumber;

    /**
     * A String here, while TransactionWithProductsList maps the same JSON key to an Integer, so
     * the two classes accept different inputs for it.
     */
    @SerializedName("transactionListId")
    private String transactionListId;

    /**
     * This date, like createdDate and modifiedDate, is a plain string that this class never parses
     * or checks. Any comparison, sorting or formatting has to parse it elsewhere.
     */
    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("transactionTypeFormName")
    private String transactionTypeFormName;

    @SerializedName("partyId")
    private String partyId;

    /**
     * Integer rather than int, so an absent key reads as null. Unboxing getAmountType() into an
     * int, or comparing it with ==, would throw NullPointerException in that case. The same holds
     * for baseAmountType, status and invoiceTemplate.
     */
    @SerializedName("amountType")
    private Integer amountType;

    @SerializedName("baseAmountType")
    private Integer baseAmountType;

    /**
     * amount and roundedAmount are stored independently. The class never derives one from the
     * other, so setting one leaves the other unchanged.
     */
    @SerializedName("amount")
    private Double amount;

    @SerializedName("roundedAmount")
    private Double roundedAmount;

    @SerializedName("expenseCategoryName")
    private String expenseCategoryName;

    @SerializedName("refNumber")
    private String refNumber;

    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;

    @SerializedName("suffix")
    private String suffix;

    @SerializedName("accountLedgerName")
    private String accountLedgerName;

    @SerializedName("accountGroupName")
    private String accountGroupName;

    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("modifiedDate")
    private String modifiedDate;

    @SerializedName("status")
    private Integer status;

    @SerializedName("email")
    private String email;

    @SerializedName("primaryMobileNumber")
    private String primaryMobileNumber;

    /**
     * Unlike the other fields this one is public, so code can read or write it directly as well as
     * through getInvoiceTemplate and setInvoiceTemplate. Both paths see the same value.
     */
    @SerializedName("invoiceTemplate")
    public Integer invoiceTemplate;

    public String getAccountGroupName() {
        return accountGroupName;
    }

    public String getAccountLedgerName() {
        return accountLedgerName;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public Integer getBaseAmountType() {
        return baseAmountType;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getEmail() {
        return email;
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

    public String getPrefix() {
        return prefix;
    }

    public String getPrimaryMobileNumber() {
        return primaryMobileNumber;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public Double getRoundedAmount() {
        return roundedAmount;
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

    public String getTransactionLedgerId() {
        return transactionLedgerId;
    }

    public String getTransactionListId() {
        return transactionListId;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getTransactionTypeFormName() {
        return transactionTypeFormName;
    }

    /**
     * Each setter accepts null, which makes the matching getter return null again.
     */
    public void setAccountGroupName(String accountGroupName) {
        this.accountGroupName = accountGroupName;
    }

    public void setAccountLedgerName(String accountLedgerName) {
        this.accountLedgerName = accountLedgerName;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public void setBaseAmountType(Integer baseAmountType) {
        this.baseAmountType = baseAmountType;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setPrimaryMobileNumber(String primaryMobileNumber) {
        this.primaryMobileNumber = primaryMobileNumber;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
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

    public void setTransactionLedgerId(String transactionLedgerId) {
        this.transactionLedgerId = transactionLedgerId;
    }

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setTransactionTypeFormName(String transactionTypeFormName) {
        this.transactionTypeFormName = transactionTypeFormName;
    }
}
