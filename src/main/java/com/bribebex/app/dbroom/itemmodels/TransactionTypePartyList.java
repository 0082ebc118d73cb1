/*
 * Holds a pair of lists that Gson reads from the transactionsTypeParties and
 * transactionsTypePartyIds keys: full party rows of type TransactionTypePartyModel, and bare id
 * strings. The getters return the stored list references themselves, so a caller that changes a
 * returned list changes this object's state.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;


public class TransactionTypePartyList {

    @SerializedName("transactionsTypeParties")
    private ArrayList<TransactionTypePartyModel> transactionsTypeParties;

    @SerializedName("transactionsTypePartyIds")
    private List<String> transactionsTypePartyIds;

    public ArrayList<TransactionTypePartyModel> getTransactionsTypeParties() {
        return transactionsTypeParties;
    }

    public List<String> getTransactionsTypePartyIds() {
        return transactionsTypePartyIds;
    }

    public void setTransactionsTypeParties(ArrayList<TransactionTypePartyModel> transactionsTypeParties) {
        this.transactionsTypeParties = transactionsTypeParties;
    }

    public void setTransactionsTypePartyIds(List<String> transactionsTypePartyIds) {
        this.transactionsTypePartyIds = transactionsTypePartyIds;
    }
}
