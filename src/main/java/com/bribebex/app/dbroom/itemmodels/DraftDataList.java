/*
 * Wraps the "draftItems" array as DraftItemModel entries. The field has package access, and Gson
 * still fills it by reflection.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class DraftDataList {

    @SerializedName("draftItems")
    List<DraftItemModel> draftItems;

    public List<DraftItemModel> getDraftItems() {
        return draftItems;
    }

    public void setDraftItems(List<DraftItemModel> draftItems) {
        this.draftItems = draftItems;
    }
}
