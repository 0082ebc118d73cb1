/*
 * A Gson model for a TDS line on a transaction, holding an amount, the amount it was applied on, a
 * percentage, a TDS account id and name, and identifiers. All three numbers are stored as
 * received: nothing here computes amount from appliedOnAmount and percentage or checks that they
 * agree.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionTdsExpenseItem {

    /**
     * Each Double is null when its key is absent, so code that multiplies appliedOnAmount by
     * percentage must check both for null before unboxing.
     */
    @SerializedName("amount")
    private Double amount;

    @SerializedName("appliedOnAmount")
    private Double appliedOnAmount;

    @SerializedName("percentage")
    private Double percentage;

    @SerializedName("tdsAccountId")
    private String tdsAccountId;

    @SerializedName("tdsAccountName")
    private String tdsAccountName;

    /**
     * transactionId and transactionTdsId are stored as plain strings with no link check between
     * them.
     */
    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionTdsId")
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
