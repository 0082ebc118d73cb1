/*
 * Wraps a list of dialog items with a count, both bound by Gson and reached through accessors.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class ProductDialogList {
    @SerializedName("items")
    private List<ProductDialogItem> items;

    /**
     * Primitive int, so an absent key gives 0 rather than the null that the Integer counts in the
     * sibling list classes give.
     */
    @SerializedName("totalCount")
    private int totalCount;

    public List<ProductDialogItem> getItems() {
        return items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setItems(List<ProductDialogItem> items) {
        this.items = items;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
