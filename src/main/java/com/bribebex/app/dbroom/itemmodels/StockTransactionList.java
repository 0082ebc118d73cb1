package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.pv2;

/**
 * One page or batch of stock transactions together with a total count that may differ from the
 * size of items.
 */
public class StockTransactionList {
    @pv2("items")
    public List<StockTransactionItem> items;
    @pv2("totalCount")
    public Integer totalCount;

    public List<StockTransactionItem> getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setItems(List<StockTransactionItem> items) {
        this.items = items;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
