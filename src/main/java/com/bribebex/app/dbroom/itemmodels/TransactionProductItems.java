/*
 * Wraps one batch of TransactionProductItemModel entries together with a totalCount, bound by Gson
 * from the items and totalCount keys. totalCount is a primitive int and reads 0 when absent, while
 * items stays null rather than empty.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class TransactionProductItems {
    @SerializedName("items")
    public List<TransactionProductItemModel> items;
    @SerializedName("totalCount")
    public int totalCount;

    public List<TransactionProductItemModel> getItems() {
        return items;
    }

    public void setItems(List<TransactionProductItemModel> items) {
        this.items = items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
