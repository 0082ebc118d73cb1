package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


/**
 * Holds one page of inventory rows together with a count.
 */
public class InventoryList {
    @SerializedName("items")
    private List<InventoryItemModel> items;

    /**
     * This is a primitive int, so a missing key reads as 0. It can differ from items.size(), for
     * example when only one page is held.
     */
    @SerializedName("totalCount")
    private int totalCount;

    /**
     * Gets the value of items.
     *
     * @return the value of items
     */
    public List<InventoryItemModel> getItems() {
        return items;
    }

    /**
     * Gets the value of totalCount.
     *
     * @return the value of totalCount
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Sets the value of items.
     *
     * @param items the value of items
     */
    public void setItems(List<InventoryItemModel> items) {
        this.items = items;
    }

    /**
     * Sets the value of totalCount.
     *
     * @param totalCount the value of totalCount
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
