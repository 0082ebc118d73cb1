/*
 * Wraps a Gson-mapped list of BusinessStatItem under the key "businessStatItems". The list is
 * stored and returned as given, and is null when the key is absent.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class BusinessStatsList {
    @SerializedName("businessStatItems")
    private List<BusinessStatItem> businessStatItems;

    public List<BusinessStatItem> getBusinessStatItems() {
        return businessStatItems;
    }

    public void setBusinessStatItems(List<BusinessStatItem> businessStatItems) {
        this.businessStatItems = businessStatItems;
    }
}
