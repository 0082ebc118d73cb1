/*
 * Pairs a list of AccountItem with a count from the same JSON object; both fields are public, so
 * they can be set without the accessors.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class AccountItems {

    @SerializedName("items")
    public List<AccountItem> items;

    /**
     * Boxed, so it is null, not 0, when "totalCount" is absent.
     */
    @SerializedName("totalCount")
    public Integer totalCount;


    public List<AccountItem> getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setItems(List<AccountItem> items) {
        this.items = items;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
