/*
 * Pairs a list of item strings with a separately stored count. itemsCount is not computed from
 * items, so the two can differ, and items is null when its key is absent while the count reads 0.
 */
package com.bribebex.app.dbroom.itemmodels;


import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ReferenceTransaction  {
    @SerializedName("items")
    private List<String> items;
    @SerializedName("itemsCount")
    private int itemsCount;

    /**
     * Returns the held list itself, so changes made by the caller show up in this object.
     */
    public List<String> getItems() {
        return items;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setItemsCount(int itemsCount) {
        this.itemsCount = itemsCount;
    }
}
