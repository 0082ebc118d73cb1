/*
 * Holds one ledger line of a transaction: the account ledger id and name, an amount with integer
 * type codes, bank and reference details, and the ids of the owning transaction and of the line
 * itself. Fields are mapped by Gson from the JSON keys named in the annotations, and the accessors
 * only read or replace them. Its flag isAgainstRef is a primitive boolean, so it reads as false
 * when the key is missing.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionLedgerItem {

    @SerializedName("accountLedgerId")
    private String accountLedgerId;

    @SerializedName("accountLedgerName")
    private String accountLedgerName;

    @SerializedName("additionalData")
    private String additionalData;

    /**
     * Boxed Double, null when absent, so unboxing it into a double throws NullPointerException in
     * that case.
     */
    @SerializedName("amount")
    private Double amount;

    /**
     * amountType and baseAmountType are boxed Integer codes whose values this class neither
     * defines nor checks; both are null when absent.
     */
    @SerializedName("amountType")
    private Integer amountType;

    @SerializedName("bankName")
    private String bankName;

    @SerializedName("baseAmountType")
    private Integer baseAmountType;

    /**
     * Primitive, so an absent key gives false and there is no separate unknown state, unlike the
     * Boolean isAgainstRef in TransactionLedgerItemModel.
     */
    @SerializedName("isAgainstRef")
    private boolean isAgainstRef;

    @SerializedName("orderNumber")
    private String orderNumber;

    @SerializedName("refDate")
    private String refDate;

    @SerializedName("refNumber")
    private String refNumber;

    /**
     * transType is a String, while the related amountType codes are Integers.
     */
    @SerializedName("transType")
    private String transType;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionLedgerId")
    private String transactionLedgerId;

    public String getAccountLedgerId() {
        return accountLedgerId;
    }

    public String getAccountLedgerName() {
        return accountLedgerName;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public String getBankName() {
        return bankName;
    }

    public Integer getBaseAmountType() {
        return baseAmountType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRefDate() {
        return refDate;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public String getTransType() {
        return transType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionLedgerId() {
        return transactionLedgerId;
    }

    /**
     * Named after the field in is-form; the matching setter drops the prefix and is setAgainstRef.
     */
    public boolean isAgainstRef() {
        return isAgainstRef;
    }

    public void setAccountLedgerId(String accountLedgerId) {
        this.accountLedgerId = accountLedgerId;
    }

    public void setAccountLedgerName(String accountLedgerName) {
        this.accountLedgerName = accountLedgerName;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    /**
     * Assigns without a this-qualifier because the parameter name againstRef differs from the
     * field name.
     */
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

    public void setBaseAmountType(Integer baseAmountType) {
        this.baseAmountType = baseAmountType;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionLedgerId(String transactionLedgerId) {
        this.transactionLedgerId = transactionLedgerId;
    }
}
