package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.pv2;

/**
 * Sync progress summary; the counts are primitive ints and default to 0 when missing.
 */
public class SyncList {
    @pv2("completeCount")
    private int completeCount;
    @pv2("items")
    private List<SyncItem> items;
    @pv2("pendingCount")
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
