/*
 * Records one value entry linked to a transaction: its own id, the transaction id, a transaction
 * list id, a date and a numeric value, all mapped by Gson.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class CurrentAssetItem {
    @SerializedName("currentAssetsTransactionId")
    private String currentAssetsTransactionId;

    /**
     * The date stays a string exactly as received, with no parsing here.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("transactionId")
    private String transactionId;

    /**
     * Boxed Integer, null when "transactionListId" is missing.
     */
    @SerializedName("transactionListId")
    private Integer transactionListId;

    /**
     * Boxed Double, so a missing "value" key leaves it null rather than 0.0. Unboxing it without a
     * check throws NullPointerException.
     */
    @SerializedName("value")
    private Double value;

    public String getCurrentAssetsTransactionId() {
        return currentAssetsTransactionId;
    }

    public String getDate() {
        return date;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public Integer getTransactionListId() {
        return transactionListId;
    }

    public Double getValue() {
        return value;
    }

    public void setCurrentAssetsTransactionId(String currentAssetsTransactionId) {
        this.currentAssetsTransactionId = currentAssetsTransactionId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
