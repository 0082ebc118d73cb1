package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.pv2;

/**
 * Groups one item section with its items; both fields are null until set or mapped.
 */
public class CustomFieldsItemModel {
    @pv2("items")
    private List<ItemsModel> items;
    /**
     * Same "section" key as the sale and expense variants, with an item-specific type.
     */
    @pv2("section")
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
