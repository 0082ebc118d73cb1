/*
 * Wraps a list of ProductListItem entries under the items key, readable through the public field
 * or its accessors.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class ProductList {

    @SerializedName("items")
    public List<ProductListItem> items;

    public List<ProductListItem> getItems() {
        return items;
    }

    public void setItems(List<ProductListItem> items) {
        this.items = items;
    }
}
