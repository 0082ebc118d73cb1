/*
 * Holds one TDS record of a transaction as a plain Gson data object. Gson reads and writes the six
 * private fields directly by reflection, under the JSON keys named in each @SerializedName. The
 * getters and setters pass the same values through with no checking or conversion. The numeric
 * fields are Double wrappers, so a key missing from the JSON leaves them null rather than zero.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionTdsModel {

    /**
     * Returns null when "amount" was absent from the JSON; unboxing that result to a double throws
     * NullPointerException.
     */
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

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionTdsId(String transactionTdsId) {
        this.transactionTdsId = transactionTdsId;
    }

    /**
     * Nothing here derives amount from percentage and appliedOnAmount; each of the three keeps
     * whatever was parsed or set.
     */
    @SerializedName("amount")
    private Double amount;

    @SerializedName("appliedOnAmount")
    private Double appliedOnAmount;

    @SerializedName("percentage")
    private Double percentage;

    @SerializedName("tdsAccountId")
    private String tdsAccountId;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionTdsId")
    private String transactionTdsId;

}
