/*
 * Pairs one expense section with the list of entries under it, mapped from the JSON keys "section"
 * and "items"; both stay null when absent, and the accessors pass the same references in and out.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class CustomFieldExpenseItem {
    @SerializedName("items")
    private List<ItemModelExpense> items;
    @SerializedName("section")
    private TransactionSectionExpenseItem section;

    public List<ItemModelExpense> getItems() {
        return items;
    }

    public TransactionSectionExpenseItem getSection() {
        return section;
    }

    public void setItems(List<ItemModelExpense> items) {
        this.items = items;
    }

    public void setSection(TransactionSectionExpenseItem section) {
        this.section = section;
    }
}
