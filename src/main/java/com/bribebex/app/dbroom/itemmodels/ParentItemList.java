/*
 * Wraps the JSON list under "parentItemModels" so Gson can read or write a list of ParentItemModel
 * as a single object.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class ParentItemList {
    @SerializedName("parentItemModels")
    public List<ParentItemModel> parentItemModels;

    public List<ParentItemModel> getParentItemModels() {
        return parentItemModels;
    }

    public void setParentItemModels(List<ParentItemModel> parentItemModels) {
        this.parentItemModels = parentItemModels;
    }
}
