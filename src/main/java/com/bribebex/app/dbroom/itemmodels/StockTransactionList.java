/*
 * Wraps a list of StockTransactionItem rows under items, with a separate totalCount. Nothing here
 * links totalCount to items.size(), so the two can differ, and either is null when its key is
 * missing.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class StockTransactionList {
    @SerializedName("items")
    public List<StockTransactionItem> items;
    @SerializedName("totalCount")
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
