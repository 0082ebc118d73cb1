/*
 * Holds one amount with its dates, reference and ids as a Gson bean; each getter and setter
 * returns or replaces a field as stored.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionBwbItem {

    @SerializedName("amount")
    private Double amount;

    /**
     * Both dates are Strings and are never parsed, so sorting them as text gives date order only
     * if their format allows it.
     */
    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("refDate")
    private String refDate;

    @SerializedName("refNumber")
    private String refNumber;

    @SerializedName("transactionId")
    private String transactionId;

    /**
     * An Integer here, while TransactionColumn keeps baseTransactionListId as a String, so
     * matching the two needs a conversion.
     */
    @SerializedName("transactionListId")
    private Integer transactionListId;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getRefDate() {
        return refDate;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Returns null when the key was absent; unboxing that null to int throws.
     */
    public Integer getTransactionListId() {
        return transactionListId;
    }

    public void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }

}
