/*
 * Wraps one page of category items with a total count. The pair is exposed both as public fields
 * and through accessors over those same fields.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class ProductCategoryItems {
    @SerializedName("items")
    public List<ProductCategoryItem> items;

    /**
     * Boxed, so null when the key is absent. It is not checked against items.size().
     */
    @SerializedName("totalCount")
    public Integer totalCount;

    public List<ProductCategoryItem> getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setItems(List<ProductCategoryItem> items) {
        this.items = items;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
