/*
 * A Gson page wrapper of stock items plus a count. Because totalCount is a primitive int it
 * defaults to 0 when absent, and it is kept apart from items.size().
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class TransactionProductsStockItems {

    /**
     * Public and reference-typed, so this is null when "items" is missing and the list object
     * itself when set.
     */
    @SerializedName("items")
    public List<TransactionProductStockItem> items;

    @SerializedName("totalCount")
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
