package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;

import unnamed.AccountGroupDetail;

/**
 * Page of account group details. Both fields are public, so they can be set directly as well as
 * through the accessors; totalCount may be null.
 */
public class AccountGroupItems {

    @SerializedName("items")
    public List<AccountGroupDetail> items;

    @SerializedName("totalCount")
    public Integer totalCount;


    public List<AccountGroupDetail> getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setItems(List<AccountGroupDetail> items) {
        this.items = items;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
