/*
 * Holds one selectable entry with an id, a name and an isSystem flag, all mapped by Gson from
 * JSON.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class CountryDialogItem {
    /**
     * An Integer, not a boolean, and null when the key is absent. The class does not limit its
     * values.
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
