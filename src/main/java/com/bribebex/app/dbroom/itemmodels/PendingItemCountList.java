/*
 * Wraps the JSON list under "pendingItems" so a list of PendingItemCountItemModel can be read or
 * written as one object; the public field can also be set directly.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class PendingItemCountList {
    @SerializedName("pendingItems")
    public List<PendingItemCountItemModel> pendingItems;

    public List<PendingItemCountItemModel> getPendingItems() {
        return pendingItems;
    }

    public void setPendingItems(List<PendingItemCountItemModel> pendingItems) {
        this.pendingItems = pendingItems;
    }
}
