package com.bribebex.app.dbroom.itemmodels;


import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Wrapper for a list of exported products under the "items" key.
 */
public class ExportItemList {

    @SerializedName("items")
    private List<ExportItem> items;

    public List<ExportItem> getItems() {
        return items;
    }

    public void setItems(List<ExportItem> items) {
        this.items = items;
    }
}
