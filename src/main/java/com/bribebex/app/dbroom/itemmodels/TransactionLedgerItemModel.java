/*
 * Holds one transaction ledger line with the same core fields as TransactionLedgerItem except the
 * account ledger name, and adds groupId, isOnAccount, refTId and an Integer transactionListId.
 * Gson maps each field from its annotated key, and the accessors only read or replace values. Both
 * flags, isAgainstRef and isOnAccount, are boxed Boolean, so they carry three states and are null
 * when the key is missing.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionLedgerItemModel {

    @SerializedName("accountLedgerId")
    private String accountLedgerId;

    @SerializedName("additionalData")
    private String additionalData;

    /**
     * Boxed Double, null when absent; unboxing it into a double throws NullPointerException in
     * that case.
     */
    @SerializedName("amount")
    private Double amount;

    /**
     * amountType and baseAmountType are boxed Integer codes with no range check here; both are
     * null when absent.
     */
    @SerializedName("amountType")
    private Integer amountType;

    @SerializedName("bankName")
    private String bankName;

    @SerializedName("baseAmountType")
    private Integer baseAmountType;

    @SerializedName("groupId")
    private String groupId;

    /**
     * Boxed Boolean, so a missing key leaves null rather than false, unlike the primitive
     * isAgainstRef in TransactionLedgerItem.
     */
    @SerializedName("isAgainstRef")
    private Boolean isAgainstRef;

    /**
     * Also boxed; null, true and false are three distinct states that a caller must handle.
     */
    @SerializedName("isOnAccount")
    private Boolean isOnAccount;

    @SerializedName("orderNumber")
    private String orderNumber;

    @SerializedName("refDate")
    private String refDate;

    @SerializedName("refNumber")
    private String refNumber;

    /**
     * Stored as received with no format check; it is a separate key from transactionId and
     * transactionLedgerId.
     */
    @SerializedName("refTId")
    private String refTId;

    @SerializedName("transType")
    private String transType;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionLedgerId")
    private String transactionLedgerId;

    /**
     * An Integer, unlike the String baseTransactionListId in TransactionItemsModel.
     */
    @SerializedName("transactionListId")
    private Integer transactionListId;

    public String getAccountLedgerId() {
        return accountLedgerId;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    /**
     * Returns the boxed value, which may be null; a test such as if (getAgainstRef()) throws
     * NullPointerException when the key was absent, so compare with Boolean.TRUE.equals(...) if
     * null is possible.
     */
    public Boolean getAgainstRef() {
        return isAgainstRef;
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

    public String getGroupId() {
        return groupId;
    }

    /**
     * Same null rule as getAgainstRef: the result is a Boolean that is null when the key was
     * missing.
     */
    public Boolean getOnAccount() {
        return isOnAccount;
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

    public String getRefTId() {
        return refTId;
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

    public Integer getTransactionListId() {
        return transactionListId;
    }

    public void setAccountLedgerId(String accountLedgerId) {
        this.accountLedgerId = accountLedgerId;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    /**
     * Accepts null, which puts the flag back into its unknown state.
     */
    public void setAgainstRef(Boolean againstRef) {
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

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Like setAgainstRef, stores null as given and assigns without a this-qualifier because the
     * parameter name differs from the field name.
     */
    public void setOnAccount(Boolean onAccount) {
        isOnAccount = onAccount;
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

    public void setRefTId(String refTId) {
        this.refTId = refTId;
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

    public void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }
}
