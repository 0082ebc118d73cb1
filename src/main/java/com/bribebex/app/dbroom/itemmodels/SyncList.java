/*
 * Holds a list of SyncItem entries together with completeCount and pendingCount, each read from
 * its own JSON key. The counts are primitives that default to 0 when absent, while items stays
 * null, and nothing here checks that the counts match the list.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class SyncList {
    @SerializedName("completeCount")
    private int completeCount;
    @SerializedName("items")
    private List<SyncItem> items;
    @SerializedName("pendingCount")
    private int pendingCount;

    public int getCompleteCount() {
        return completeCount;
    }

    public List<SyncItem> getItems() {
        return items;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }

    public void setItems(List<SyncItem> items) {
        this.items = items;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }
}
