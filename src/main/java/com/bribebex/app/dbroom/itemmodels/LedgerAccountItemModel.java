package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


/**
 * Holds one ledger entry. All fields are boxed, so any of them may be null when its key is absent.
 */
public class LedgerAccountItemModel {

    @SerializedName("accountId")
    private String accountId;

    /**
     * A Double that may be null. Unboxing it while summing throws if any entry lacks the key.
     */
    @SerializedName("amount")
    private Double amount;

    /**
     * An Integer code kept alongside amount. It may be null.
     */
    @SerializedName("amountType")
    private Integer amountType;

    @SerializedName("ledgerAccountId")
    private String ledgerAccountId;

    @SerializedName("subAccountId")
    private String subAccountId;

    /**
     * The date is kept as text. Parsing and ordering are left to callers.
     */
    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("transactionId")
    private String transactionId;

    /**
     * This is an Integer, unlike transactionId which is a String.
     */
    @SerializedName("transactionListId")
    private Integer transactionListId;

    /**
     * Gets the value of accountId.
     *
     * @return the value of accountId
     */
    public String getAccountId() {
        return accountId;
    }

    /**
     * Gets the value of amount.
     *
     * @return the value of amount
     */
    public Double getAmount() {
        return amount;
    }

    /**
     * Gets the value of amountType.
     *
     * @return the value of amountType
     */
    public Integer getAmountType() {
        return amountType;
    }

    /**
     * Gets the value of ledgerAccountId.
     *
     * @return the value of ledgerAccountId
     */
    public String getLedgerAccountId() {
        return ledgerAccountId;
    }

    /**
     * Gets the value of subAccountId.
     *
     * @return the value of subAccountId
     */
    public String getSubAccountId() {
        return subAccountId;
    }

    /**
     * Gets the value of transactionDate.
     *
     * @return the value of transactionDate
     */
    public String getTransactionDate() {
        return transactionDate;
    }

    /**
     * Gets the value of transactionId.
     *
     * @return the value of transactionId
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Gets the value of transactionListId.
     *
     * @return the value of transactionListId
     */
    public Integer getTransactionListId() {
        return transactionListId;
    }

    /**
     * Sets the value of accountId.
     *
     * @param accountId the value of accountId
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Sets the value of amount.
     *
     * @param amount the value of amount
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * Sets the value of amountType.
     *
     * @param amountType the value of amountType
     */
    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    /**
     * Sets the value of ledgerAccountId.
     *
     * @param ledgerAccountId the value of ledgerAccountId
     */
    public void setLedgerAccountId(String ledgerAccountId) {
        this.ledgerAccountId = ledgerAccountId;
    }

    /**
     * Sets the value of subAccountId.
     *
     * @param subAccountId the value of subAccountId
     */
    public void setSubAccountId(String subAccountId) {
        this.subAccountId = subAccountId;
    }

    /**
     * Sets the value of transactionDate.
     *
     * @param transactionDate the value of transactionDate
     */
    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    /**
     * Sets the value of transactionId.
     *
     * @param transactionId the value of transactionId
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Sets the value of transactionListId.
     *
     * @param transactionListId the value of transactionListId
     */
    public void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }

}
