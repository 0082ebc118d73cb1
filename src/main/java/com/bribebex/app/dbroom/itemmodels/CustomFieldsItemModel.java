/*
 * Pairs one TransactionSectionItemModel with the ItemsModel entries under it, read from the keys
 * "section" and "items"; each stays null when absent, and accessors pass references through
 * unchanged.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class CustomFieldsItemModel {
    @SerializedName("items")
    private List<ItemsModel> items;
    @SerializedName("section")
    private TransactionSectionItemModel section;

    public List<ItemsModel> getItems() {
        return items;
    }

    public TransactionSectionItemModel getSection() {
        return section;
    }

    public void setItems(List<ItemsModel> items) {
        this.items = items;
    }

    public void setSection(TransactionSectionItemModel section) {
        this.section = section;
    }
}
