/*
 * A Gson wrapper pairing a list of product groups with a flat list of stock items, read from the
 * keys "transactionProductGroups" and "transactionProductList". Nothing here links the two lists
 * or checks that their sizes match.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class TransactionProductsGroupModel {

    /**
     * Null when the key is absent. The getter and setter pass the list reference through
     * unchanged.
     */
    @SerializedName("transactionProductGroups")
    private List<TransactionProductGroup> transactionProductGroups;

    @SerializedName("transactionProductList")
    private List<TransactionProductStockItem> transactionProductList;

    public List<TransactionProductGroup> getTransactionProductGroups() {
        return transactionProductGroups;
    }

    public List<TransactionProductStockItem> getTransactionProductList() {
        return transactionProductList;
    }

    public void setTransactionProductGroups(List<TransactionProductGroup> transactionProductGroups) {
        this.transactionProductGroups = transactionProductGroups;
    }

    public void setTransactionProductList(List<TransactionProductStockItem> transactionProductList) {
        this.transactionProductList = transactionProductList;
    }
}
