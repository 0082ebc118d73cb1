package com.bribebex.app.dbroom.itemmodels;

import unnamed.pv2;

/**
 * Expense row. All dates are kept as raw Strings and amounts as a nullable Double, so callers must
 * handle null before any arithmetic or parsing.
 */
public class AllExpenseItem {

    @pv2("createdDate")
    private String createdDate;

    @pv2("email")
    private String email;

    @pv2("expenseCategoryId")
    private String expenseCategoryId;

    @pv2("expenseCategoryName")
    private String expenseCategoryName;

    /**
     * Public while every other field is private, so it can change without going through
     * setInvoiceTemplate.
     */
    @pv2("invoiceTemplate")
    public Integer invoiceTemplate;

    /**
     * Held separately from transactionNumber. Nothing here links or derives one from the other.
     */
    @pv2("mergeTransactionNumber")
    private String mergeTransactionNumber;

    @pv2("modifiedDate")
    private String modifiedDate;

    @pv2("partyId")
    private String partyId;

    @pv2("partyName")
    private String partyName;

    @pv2("primaryMobileNumber")
    private String primaryMobileNumber;

    /**
     * A boxed Double. Unboxing an unset value throws NullPointerException, so treat null as "no
     * amount", not zero.
     */
    @pv2("roundedAmount")
    private Double roundedAmount;

    /**
     * Integer status, whereas AddOnsItemData uses a String status for a field with the same key.
     */
    @pv2("status")
    private Integer status;

    /**
     * transactionDate, createdDate and modifiedDate are separate Strings. This class does not
     * order or validate them against each other.
     */
    @pv2("transactionDate")
    private String transactionDate;

    /**
     * transactionId is a String, but transactionListId is an Integer. They are two different
     * identifiers.
     */
    @pv2("transactionId")
    private String transactionId;

    /**
     * A nullable Integer. Unboxing it when it is unset throws.
     */
    @pv2("transactionListId")
    private Integer transactionListId;

    @pv2("transactionNumber")
    private String transactionNumber;

    @pv2("transactionTypeFormName")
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
