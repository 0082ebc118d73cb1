package com.bribebex.app.dbroom.itemmodels;

import unnamed.pv2;

/**
 * Flat holder for one transaction together with its party's contact fields. There is no
 * constructor or validation, so every field starts as null and stays null until its setter runs.
 */
public class TransactionWithParty {

    /**
     * Each pv2 string is separate from the Java field name. Renaming a field leaves its string
     * unchanged, and editing the string does not rename the field.
     */
    @pv2("prefix")
    private String prefix;

    @pv2("transactionId")
    private String transactionId;

    @pv2("transactionLedgerId")
    private String transactionLedgerId;

    /**
     * This is a String here but an Integer in TransactionWithProductsList. Moving a value between
     * the two classes needs an explicit conversion, and that conversion fails on non-numeric text.
     */
    @pv2("transactionNumber")
    private String transactionNumber;

    /**
     * This is a String here, while the field of the same name in TransactionWithProductsList is an
     * Integer.
     */
    @pv2("transactionListId")
    private String transactionListId;

    /**
     * Dates are kept as raw Strings. This class never parses, formats or compares them.
     */
    @pv2("transactionDate")
    private String transactionDate;

    @pv2("transactionTypeFormName")
    private String transactionTypeFormName;

    @pv2("partyId")
    private String partyId;

    /**
     * The numeric fields are wrapper types and may be null. Unboxing a null into int or double
     * throws NullPointerException.
     */
    @pv2("amountType")
    private Integer amountType;

    @pv2("baseAmountType")
    private Integer baseAmountType;

    /**
     * amount and roundedAmount are set independently. Nothing here derives one from the other or
     * keeps them consistent.
     */
    @pv2("amount")
    private Double amount;

    @pv2("roundedAmount")
    private Double roundedAmount;

    @pv2("expenseCategoryName")
    private String expenseCategoryName;

    @pv2("refNumber")
    private String refNumber;

    @pv2("mergeTransactionNumber")
    private String mergeTransactionNumber;

    @pv2("suffix")
    private String suffix;

    @pv2("accountLedgerName")
    private String accountLedgerName;

    @pv2("accountGroupName")
    private String accountGroupName;

    @pv2("createdDate")
    private String createdDate;

    @pv2("modifiedDate")
    private String modifiedDate;

    @pv2("status")
    private Integer status;

    @pv2("email")
    private String email;

    @pv2("primaryMobileNumber")
    private String primaryMobileNumber;

    /**
     * This field is public, unlike the rest, so it can be changed without going through
     * setInvoiceTemplate.
     */
    @pv2("invoiceTemplate")
    public Integer invoiceTemplate;

    public String getAccountGroupName() {
        return accountGroupName;
    }

    public String getAccountLedgerName() {
        return accountLedgerName;
    }

    /**
     * This may return null when no amount was set. Check for null before arithmetic.
     */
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
