/*
 * Wraps one list of AddOnsEntity under the JSON key "defaultAddOns"; it stays null until set, and
 * the accessors pass the same ArrayList reference in and out.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

import unnamed.AddOnsEntity;

public class DefaultAddOnsListItem {
    @SerializedName("defaultAddOns")
    private ArrayList<AddOnsEntity> defaultAddOns;

    public ArrayList<AddOnsEntity> getDefaultAddOns() {
        return defaultAddOns;
    }

    public void setDefaultAddOns(ArrayList<AddOnsEntity> defaultAddOns) {
        this.defaultAddOns = defaultAddOns;
    }
}
