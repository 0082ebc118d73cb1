/*
 * Wraps a single list of UniqueIdModel read from the JSON key "uniqueIdDataModels"; it is null
 * until set, and the accessors pass the same ArrayList reference through.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

import unnamed.UniqueIdModel;

public class DefaltUniqueListItem {
    @SerializedName("uniqueIdDataModels")
    private ArrayList<UniqueIdModel> uniqueIdDataModels;

    public ArrayList<UniqueIdModel> getUniqueIdDataModels() {
        return uniqueIdDataModels;
    }

    public void setUniqueIdDataModels(ArrayList<UniqueIdModel> uniqueIdDataModels) {
        this.uniqueIdDataModels = uniqueIdDataModels;
    }
}
