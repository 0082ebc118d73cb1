package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.SerializedName;

public class ProductItems {
    /**
     * The list may be null when the key is absent.
     */
    @SerializedName("items")
    public List<ProductItem> items;

    /**
     * Boxed total; absent means null.
     */
    @SerializedName("totalCount")
    public Integer totalCount;

    public List<ProductItem> getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setItems(List<ProductItem> items) {
        this.items = items;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
