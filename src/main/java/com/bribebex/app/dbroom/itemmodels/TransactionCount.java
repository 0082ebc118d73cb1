/*
 * Gson-mapped holder for a transaction's current count, total count, rounded amount and id, each
 * bound to its JSON key by @SerializedName. Every field is boxed, so a key missing from the input
 * leaves null rather than zero, and unboxing a getter result then throws NullPointerException.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;


public class TransactionCount {
    @SerializedName("currentCount")
    private Integer currentCount;
    @SerializedName("roundedAmount")
    private Double roundedAmount;
    @SerializedName("totalCount")
    private Integer totalCount;
    @Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;

    public Integer getCurrentCount() {
        return currentCount;
    }

    public Double getRoundedAmount() {
        return roundedAmount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setCurrentCount(Integer currentCount) {
        this.currentCount = currentCount;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
