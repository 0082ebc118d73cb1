/*
 * Wraps a list response: Gson fills items with AddOnsItemModel entries and totalCount from its own
 * key, and the count is never computed from the list, so the two may differ and either is null if
 * its key is absent.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class AddOnsItems {

    @SerializedName("items")
    public List<AddOnsItemModel> items;

    @SerializedName("totalCount")
    public Integer totalCount;

    public AddOnsItems() {
    }

    public List<AddOnsItemModel> getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setItems(List<AddOnsItemModel> items) {
        this.items = items;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
