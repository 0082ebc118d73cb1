/*
 * Wraps AccountDialogItem entries and a count read from one JSON object under "items" and
 * "totalCount".
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class AccountDialogList {

    @SerializedName("items")
    private List<AccountDialogItem> items;
    /**
     * Primitive, so an absent key leaves 0 rather than null; the count is taken from JSON, not
     * from items.size().
     */
    @SerializedName("totalCount")
    private int totalCount;

    public List<AccountDialogItem> getItems() {
        return items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setItems(List<AccountDialogItem> items) {
        this.items = items;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
