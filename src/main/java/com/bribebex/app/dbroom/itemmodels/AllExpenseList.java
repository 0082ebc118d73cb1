/*
 * Pairs a list of AllExpenseItem rows with totalCount, each filled by Gson from its own key. The
 * public fields can be used directly or through the accessors, and totalCount is not kept in step
 * with items.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class AllExpenseList {

    @SerializedName("items")
    public List<AllExpenseItem> items;

    @SerializedName("totalCount")
    public Integer totalCount;

    public AllExpenseList() {
    }

    public List<AllExpenseItem> getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setItems(List<AllExpenseItem> items) {
        this.items = items;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
