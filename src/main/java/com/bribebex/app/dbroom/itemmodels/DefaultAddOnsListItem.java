package com.bribebex.app.dbroom.itemmodels;

import java.util.ArrayList;

import unnamed.AddOnsEntity;
import unnamed.pv2;

/**
 * Wraps the "defaultAddOns" list; it is null until mapped or set.
 */
public class DefaultAddOnsListItem {
    @pv2("defaultAddOns")
    private ArrayList<AddOnsEntity> defaultAddOns;

    public ArrayList<AddOnsEntity> getDefaultAddOns() {
        return defaultAddOns;
    }

    public void setDefaultAddOns(ArrayList<AddOnsEntity> defaultAddOns) {
        this.defaultAddOns = defaultAddOns;
    }
}
