/*
 * Holds one page of list results bound by Gson: items carries ListModel entries and totalCount
 * holds a separate count taken from the payload.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class ListDataItems {
    @SerializedName("items")
    public List<ListModel> items;

    /**
     * Read as sent rather than computed from items.size(), so it can differ from the number of
     * items held. It is also null when absent.
     */
    @SerializedName("totalCount")
    public Integer totalCount;

    public ListDataItems() {
    }

    public List<ListModel> getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setItems(List<ListModel> items) {
        this.items = items;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
