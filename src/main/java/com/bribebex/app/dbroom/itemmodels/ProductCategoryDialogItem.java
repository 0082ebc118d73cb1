/*
 * Pairs an item id with its display name and an isSystem value, all bound by Gson to JSON keys of
 * the same names.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ProductCategoryDialogItem {
    /**
     * Kept as an Integer rather than a boolean, so it holds whatever number arrives, or null when
     * the key is absent.
     */
    @SerializedName("isSystem")
    private Integer isSystem;

    @SerializedName("itemId")
    private String itemId;

    @SerializedName("itemName")
    private String itemName;

    public Integer getIsSystem() {
        return isSystem;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
