package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.pv2;

/**
 * Sale variant of a section plus its items, keyed exactly like the item and expense variants.
 */
public class CustomFieldsSaleItem {
    @pv2("items")
    private List<ItemModelSale> items;
    /**
     * Null when the "section" key is missing.
     */
    @pv2("section")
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
