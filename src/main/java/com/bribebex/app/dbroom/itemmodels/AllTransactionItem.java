package com.bribebex.app.dbroom.itemmodels;

import unnamed.pv2;

/**
 * Transaction row. It shares most keys and types with AllExpenseItem but adds accountLedgerName
 * and lacks the expense category and party name fields.
 */
public class AllTransactionItem {

    /**
     * The only field not present in AllExpenseItem. Any code converting between the two classes
     * must handle it alone.
     */
    @pv2("accountLedgerName")
    private String accountLedgerName;

    @pv2("createdDate")
    private String createdDate;

    @pv2("email")
    private String email;

    /**
     * Public while the others are private, which matches the same field in AllExpenseItem.
     */
    @pv2("invoiceTemplate")
    public Integer invoiceTemplate;

    @pv2("mergeTransactionNumber")
    private String mergeTransactionNumber;

    @pv2("modifiedDate")
    private String modifiedDate;

    @pv2("partyId")
    private String partyId;

    @pv2("primaryMobileNumber")
    private String primaryMobileNumber;

    /**
     * A boxed Double, so null is possible and must be checked before summing rows.
     */
    @pv2("roundedAmount")
    private Double roundedAmount;

    /**
     * An Integer with the same key and type as in AllExpenseItem, which keeps the two row classes
     * interchangeable on this field.
     */
    @pv2("status")
    private Integer status;

    @pv2("transactionDate")
    private String transactionDate;

    @pv2("transactionId")
    private String transactionId;

    @pv2("transactionListId")
    private Integer transactionListId;

    @pv2("transactionNumber")
    private String transactionNumber;

    @pv2("transactionTypeFormName")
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
