package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;

/**
 * Identifier and name of an expense category shown in a dialog, with the same keys as the other
 * dialog items.
 */
public class ExpenseCategoryDialogItem {

    @SerializedName("itemId")
    private String itemId;

    @SerializedName("itemName")
    private String itemName;

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
