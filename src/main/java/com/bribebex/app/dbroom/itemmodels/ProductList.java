package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.SerializedName;

public class ProductList {

    /**
     * Only items is mapped; the list may be null when absent.
     */
    @SerializedName("items")
    public List<ProductListItem> items;

    public List<ProductListItem> getItems() {
        return items;
    }

    public void setItems(List<ProductListItem> items) {
        this.items = items;
    }
}
