/*
 * Pairs a list of unit entries with a separate totalCount, both set by Gson from JSON.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;

import unnamed.UnitEntity;

public class UnitDataItems {


    @SerializedName("items")
    public List<UnitEntity> items;
    /**
     * Not derived from items, so it may differ from items.size(), and either value can be null
     * when its key is absent.
     */
    @SerializedName("totalCount")
    public Integer totalCount;

    public List<UnitEntity> getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setItems(List<UnitEntity> items) {
        this.items = items;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

}
