package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.JsonKey;

/**
 * One page of stock items. totalCount is a primitive int, so a missing key reads as 0, the same as
 * a true count of zero.
 */
public class TransactionProductsStockItems {

    @JsonKey("items")
    public List<TransactionProductStockItem> items;

    @JsonKey("totalCount")
    public int totalCount;

    public List<TransactionProductStockItem> getItems() {
        return items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setItems(List<TransactionProductStockItem> items) {
        this.items = items;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
