/*
 * Pairs a list of TransactionProductExpenseItem objects from the "items" key with the "totalCount"
 * number, exposing both as public fields and through getters and setters.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class TransactionProductsExpenseItems {
    @SerializedName("items")
    public List<TransactionProductExpenseItem> items;
    /**
     * Because this is a primitive int, a missing key leaves it 0, and nothing here checks it
     * against items.size().
     */
    @SerializedName("totalCount")
    public int totalCount;

    public List<TransactionProductExpenseItem> getItems() { return items; }
    public int getTotalCount() { return totalCount; }
    public void setItems(List<TransactionProductExpenseItem> items) {
        this.items = items;
    }
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
