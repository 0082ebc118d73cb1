/*
 * Pairs a transaction type's name with its form id, bound by Gson to the "name" and
 * "transactionTypeFormId" keys. Both fields stay null if absent, and the setters store values
 * unchecked.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionTypeModelItem {

    @SerializedName("name")
    private String name;

    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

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
}
