/*
 * Wraps the "transactionsType" JSON array in an object for Gson. The getter hands back the stored
 * ArrayList itself, or null when the key was absent.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

import unnamed.TransactionTypeRequest;

public class TransactionTypeList {

    @SerializedName("transactionsType")
    private ArrayList<TransactionTypeRequest> transactionsType;

    public ArrayList<TransactionTypeRequest> getTransactionsType() {
        return transactionsType;
    }

    public void setTransactionsType(ArrayList<TransactionTypeRequest> transactionsType) {
        this.transactionsType = transactionsType;
    }
}
