/*
 * Holds one page of list items bound by Gson: items carries ListItemModel entries and totalCount
 * holds a count sent with them.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class ListItemsData {
    @SerializedName("items")
    public List<ListItemModel> items;

    /**
     * Boxed and taken from the payload rather than from items.size(), so it is null when absent
     * and need not equal the page length.
     */
    @SerializedName("totalCount")
    public Integer totalCount;

    public ListItemsData() {
    }

    public List<ListItemModel> getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setItems(List<ListItemModel> items) {
        this.items = items;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
