/*
 * Pairs a name with a transactionTypeFormId as a Gson data object. It uses the same two keys as
 * TransactionTypeItemModel but has no isDefault flag.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionTypeItem {

    public String getName() {
        return name;
    }

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }

    @SerializedName("name")
    private String name;

    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

}
