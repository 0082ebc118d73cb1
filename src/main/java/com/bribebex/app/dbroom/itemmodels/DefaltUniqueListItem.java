package com.bribebex.app.dbroom.itemmodels;

import java.util.ArrayList;

import unnamed.UniqueIdModel;
import unnamed.pv2;

/**
 * The class name keeps the spelling "Defalt"; renaming it would break every reference to it.
 */
public class DefaltUniqueListItem {
    /**
     * Null until mapped or set; nothing here creates an empty list.
     */
    @pv2("uniqueIdDataModels")
    private ArrayList<UniqueIdModel> uniqueIdDataModels;

    public ArrayList<UniqueIdModel> getUniqueIdDataModels() {
        return uniqueIdDataModels;
    }

    public void setUniqueIdDataModels(ArrayList<UniqueIdModel> uniqueIdDataModels) {
        this.uniqueIdDataModels = uniqueIdDataModels;
    }
}
