/*
 * Pairs a list of GroupItemModel with a count from the same JSON object; both fields are public
 * and can be set without the accessors.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class AccountGroupItems {

    @SerializedName("items")
    public List<GroupItemModel> items;

    /**
     * Boxed, so it is null, not 0, when "totalCount" is absent.
     */
    @SerializedName("totalCount")
    public Integer totalCount;


    public List<GroupItemModel> getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setItems(List<GroupItemModel> items) {
        this.items = items;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
