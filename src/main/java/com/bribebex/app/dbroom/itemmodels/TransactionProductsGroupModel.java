package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.JsonKey;

/**
 * Wraps two separate lists, groups and flat stock items, read from one payload; neither list is
 * built or checked against the other here.
 */
public class TransactionProductsGroupModel {

    @JsonKey("transactionProductGroups")
    private List<TransactionProductGroup> transactionProductGroups;

    @JsonKey("transactionProductList")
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
