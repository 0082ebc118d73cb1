/*
 * Carries the same TDS values and JSON keys as TransactionTdsModel, plus a tdsAccountName string,
 * as a Gson data object. Gson fills the private fields by reflection from the matching keys, so
 * the getters return exactly what was parsed or later set. Any key absent from the JSON leaves its
 * field null.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionTdsSaleItem {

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

    /**
     * tdsAccountName sits beside tdsAccountId, and nothing here keeps the two in step: setting one
     * leaves the other unchanged.
     */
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

    /**
     * The shared fields use the same keys as TransactionTdsModel, so JSON written for one class
     * parses into the other. Gson skips keys it does not know, and tdsAccountName stays null when
     * its key is absent.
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

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionTdsId")
    private String transactionTdsId;
}
