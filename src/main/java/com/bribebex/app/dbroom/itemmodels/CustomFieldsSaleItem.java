/*
 * Pairs one TransactionSectionSaleItem with the ItemModelSale entries under it, read from the keys
 * "section" and "items"; each stays null when its key is absent, and accessors pass references
 * through unchanged.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class CustomFieldsSaleItem {
    @SerializedName("items")
    private List<ItemModelSale> items;
    @SerializedName("section")
    private TransactionSectionSaleItem section;

    public List<ItemModelSale> getItems() {
        return items;
    }

    public TransactionSectionSaleItem getSection() {
        return section;
    }

    public void setItems(List<ItemModelSale> items) {
        this.items = items;
    }

    public void setSection(TransactionSectionSaleItem section) {
        this.section = section;
    }
}
