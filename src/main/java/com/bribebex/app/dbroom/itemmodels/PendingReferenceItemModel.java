/*
 * Carries one pending reference entry as Gson reads it from JSON: the ids of the transaction and
 * its base transaction, amounts, party, date and numbering parts. Each field binds to the JSON key
 * in its annotation, and the accessors only copy values in and out, with no checks or derived
 * values.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class PendingReferenceItemModel {

    @SerializedName("baseRefNumber")
    private String baseRefNumber;

    @SerializedName("baseTransactionId")
    private String baseTransactionId;

    @SerializedName("baseTransactionNumber")
    private String baseTransactionNumber;

    /**
     * billAmount and outStandingAmount are boxed Doubles that stay null when their keys are
     * absent, so callers comparing or subtracting them must handle null before unboxing.
     */
    @SerializedName("billAmount")
    private Double billAmount;

    /**
     * dueDays is held as a String, not a number, so any arithmetic on it needs parsing first, and
     * a non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    @SerializedName("dueDays")
    private String dueDays;

    @SerializedName("outStandingAmount")
    private Double outStandingAmount;

    @SerializedName("partyName")
    private String partyName;

    @SerializedName("prefix")
    private String prefix;

    @SerializedName("suffix")
    private String suffix;

    /**
     * transactionDate is kept as the raw JSON string and is not parsed here, so its format is
     * whatever the source sends.
     */
    @SerializedName("transactionDate")
    private String transactionDate;

    /**
     * transactionListId is a boxed Integer and is null when the key is missing.
     */
    @SerializedName("transactionListId")
    private Integer transactionListId;

    @SerializedName("transactionNumber")
    private String transactionNumber;

    public String getBaseRefNumber() {
        return baseRefNumber;
    }

    public String getBaseTransactionId() {
        return baseTransactionId;
    }

    public String getBaseTransactionNumber() {
        return baseTransactionNumber;
    }

    public Double getBillAmount() {
        return billAmount;
    }

    public String getDueDays() {
        return dueDays;
    }

    public Double getOutStandingAmount() {
        return outStandingAmount;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public Integer getTransactionListId() {
        return transactionListId;
    }

    public String getTransactionNumber() {
        return transactionNumber;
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

    public void setDueDays(String dueDays) {
        this.dueDays = dueDays;
    }

    public void setOutStandingAmount(Double outStandingAmount) {
        this.outStandingAmount = outStandingAmount;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }
}
