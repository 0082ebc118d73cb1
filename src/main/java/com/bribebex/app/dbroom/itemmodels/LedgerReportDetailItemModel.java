package com.bribebex.app.dbroom.itemmodels;

import unnamed.JsonKey;

/**
 * One line of a ledger report detail; each field takes the JSON key named above it.
 */
public class LedgerReportDetailItemModel {
    @JsonKey("accountId")
    private String accountId;

    @JsonKey("accountName")
    private String accountName;

    @JsonKey("amount")
    private Double amount;

    /**
     * Boxed, so callers comparing this code must allow for null before unboxing.
     */
    @JsonKey("amountType")
    private Integer amountType;

    @JsonKey("transactionId")
    private String transactionId;

    /**
     * Primitive boolean, so an absent key leaves it false and null is never seen.
     */
    @JsonKey("isAdded")
    private boolean isAdded;

    public LedgerReportDetailItemModel() {
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * Writes the isAdded field; the setter name drops the "is" prefix while the getter keeps it.
     */
    public void setAdded(boolean added) {
        isAdded = added;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
