/*
 * Wraps a list of ProductItem entries with a total count. The count is stored as received and
 * never compared with the list size.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class ProductItems {
    @SerializedName("items")
    public List<ProductItem> items;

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
