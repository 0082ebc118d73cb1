package com.bribebex.app.dbroom.itemmodels;

import unnamed.JsonKey;

/**
 * Same keys as TransactionTdsItemModel; keep the two in step if both must read one payload.
 */
public class TransactionTdsExpenseItem {

    /**
     * amount, appliedOnAmount and percentage are stored as given; no calculation or check ties
     * amount to appliedOnAmount and percentage in this class.
     */
    @JsonKey("amount")
    private Double amount;

    /**
     * A boxed Double that stays null when missing; callers doing arithmetic on it must handle null
     * first.
     */
    @JsonKey("appliedOnAmount")
    private Double appliedOnAmount;

    @JsonKey("percentage")
    private Double percentage;

    @JsonKey("tdsAccountId")
    private String tdsAccountId;

    @JsonKey("tdsAccountName")
    private String tdsAccountName;

    @JsonKey("transactionId")
    private String transactionId;

    @JsonKey("transactionTdsId")
    private String transactionTdsId;

    public Double getAmount() {
        return amount;
    }

    public Double getAppliedOnAmount() {
        return appliedOnAmount;
    }

    public Double getPercentage() {
        return percentage;
    }

    public String getTdsAccountId() {
        return tdsAccountId;
    }

    public String getTdsAccountName() {
        return tdsAccountName;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionTdsId() {
        return transactionTdsId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAppliedOnAmount(Double appliedOnAmount) {
        this.appliedOnAmount = appliedOnAmount;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public void setTdsAccountId(String tdsAccountId) {
        this.tdsAccountId = tdsAccountId;
    }

    public void setTdsAccountName(String tdsAccountName) {
        this.tdsAccountName = tdsAccountName;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionTdsId(String transactionTdsId) {
        this.transactionTdsId = transactionTdsId;
    }
}
