package com.bribebex.app.dbroom.itemmodels;


import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Wrapper for a list of exported ledgers under the "items" key.
 */
public class ExportLedgerList {

    @SerializedName("items")
    private List<ExportLedgerItem> items;

    public List<ExportLedgerItem> getItems() {
        return items;
    }

    public void setItems(List<ExportLedgerItem> items) {
        this.items = items;
    }
}
