package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.JsonKey;

/**
 * Page of list models; public fields mean callers can bypass the accessors.
 */
public class ListDataItems {
    @JsonKey("items")
    public List<ListModel> items;

    /**
     * Boxed, so null when the payload omits the count; not tied to items.size().
     */
    @JsonKey("totalCount")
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
