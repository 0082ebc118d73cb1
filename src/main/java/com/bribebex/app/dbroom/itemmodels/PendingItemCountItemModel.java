/*
 * Pairs a count with a transaction list id, both left null when their keys are absent; the id is a
 * String here, unlike the Integer transactionListId in OrderItemModel.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class PendingItemCountItemModel {
    @SerializedName("count")
    private Integer count;
    @SerializedName("transactionListId")
    private String transactionListId;

    public Integer getCount() {
        return count;
    }

    public String getTransactionListId() {
        return transactionListId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }
}
