/*
 * Gson model for a single account-book entry: amounts, ledger and transaction ids, reference
 * numbers, dates kept as strings, and flags for how the entry is applied. Each field maps to the
 * JSON key of the same name, and the accessors only read or replace fields, with no checks or
 * conversion. AccountBookGroupItemModel holds a list of these entries.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;


public class AccountBookItemModel {
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("accountLedgerId")
    private String accountLedgerId;
    /**
     * billAmount and amount are separate boxed Doubles. Either one is null when its key is
     * missing, so arithmetic on them needs a null check first.
     */
    @SerializedName("billAmount")
    private Double billAmount;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("amountType")
    private Integer amountType;
    @SerializedName("transactionNumber")
    private String transactionNumber;
    /**
     * createdDate and refDate are plain strings; no date parsing or format check happens in this
     * class.
     */
    @SerializedName("createdDate")
    private String createdDate;
    @SerializedName("refDate")
    private String refDate;
    @SerializedName("orderNumber")
    private String orderNumber;
    /**
     * isAgainstRef is a primitive boolean, so a missing key reads as false, unlike the boxed
     * fields, which read as null. Its getter is isAgainstRef() and its setter is setAgainstRef(),
     * dropping the is prefix only on the setter.
     */
    @SerializedName("isAgainstRef")
    private boolean isAgainstRef;
    /**
     * transactionListId is an Integer, so it is null rather than 0 when the key is absent.
     */
    @SerializedName("transactionListId")
    private Integer transactionListId;
    @SerializedName("baseRefNumber")
    private String baseRefNumber;
    @SerializedName("baseTransactionNumber")
    private String baseTransactionNumber;
    @SerializedName("bankName")
    private String bankName;
    @SerializedName("transactionLedgerId")
    private String transactionLedgerId;
    @Expose(serialize = false)
    @SerializedName("isAdded")
    private boolean isAdded;
    /**
     * currentBalance carries the same read-only marking as isAdded, under the same condition.
     */
    @Expose(serialize = false)
    @SerializedName("currentBalance")
    private Double currentBalance;
    /**
     * baseTransactionId, baseRefNumber and baseTransactionNumber are three independent strings;
     * nothing here keeps them consistent with each other.
     */
    @SerializedName("baseTransactionId")
    private String baseTransactionId;
    @SerializedName("refTId")
    private String refTId;
    @SerializedName("accountLedgerName")
    private String accountLedgerName;
    /**
     * isOnAccount, like isAgainstRef and isAdded, defaults to false when its key is absent.
     */
    @SerializedName("isOnAccount")
    private boolean isOnAccount;
    @SerializedName("baseAmountType")
    private Integer baseAmountType;
    @SerializedName("transType")
    private String transType;
    @SerializedName("refNumber")
    private String refNumber;
    /**
     * prefix and suffix are stored apart from transactionNumber and refNumber, and this class
     * never joins them into one number.
     */
    @SerializedName("prefix")
    private String prefix;
    @SerializedName("suffix")
    private String suffix;

    public String getGroupId() {
        return groupId;
    }

    public String getAccountLedgerId() {
        return accountLedgerId;
    }

    public Double getBillAmount() {
        return billAmount;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getRefDate() {
        return refDate;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public boolean isAgainstRef() {
        return isAgainstRef;
    }

    public Integer getTransactionListId() {
        return transactionListId;
    }

    public String getBaseRefNumber() {
        return baseRefNumber;
    }

    public String getBaseTransactionNumber() {
        return baseTransactionNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getTransactionLedgerId() {
        return transactionLedgerId;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public Double getCurrentBalance() {
        return currentBalance;
    }

    public String getBaseTransactionId() {
        return baseTransactionId;
    }

    public String getRefTId() {
        return refTId;
    }

    public String getAccountLedgerName() {
        return accountLedgerName;
    }

    public boolean isOnAccount() {
        return isOnAccount;
    }

    public void setAccountLedgerId(String accountLedgerId) {
        this.accountLedgerId = accountLedgerId;
    }

    public void setAccountLedgerName(String accountLedgerName) {
        this.accountLedgerName = accountLedgerName;
    }

    /**
     * setAdded only updates the isAdded flag and has no effect on currentBalance or amount.
     */
    public void setAdded(boolean added) {
        isAdded = added;
    }

    public void setAgainstRef(boolean againstRef) {
        isAgainstRef = againstRef;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBaseRefNumber(String baseRefNumber) {
        this.baseRefNumber = baseRefNumber;
    }

    public void setBaseTransactionId(String baseTransactionId) {
        this.baseTransactionId = baseTransactionId;
    }

    public void setBaseTransactionNumber(String baseTransactionNumber) {
        this.baseTransactionNumber = baseTransactionNumber;
    }

    public void setBillAmount(Double billAmount) {
        this.billAmount = billAmount;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrentBalance(Double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setOnAccount(boolean onAccount) {
        isOnAccount = onAccount;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public void setRefTId(String refTId) {
        this.refTId = refTId;
    }

    public void setTransactionLedgerId(String transactionLedgerId) {
        this.transactionLedgerId = transactionLedgerId;
    }

    public void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public Integer getBaseAmountType() {
        return baseAmountType;
    }

    public void setBaseAmountType(Integer baseAmountType) {
        this.baseAmountType = baseAmountType;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
