/*
 * Holds an id, a name and a system flag, bound by Gson from itemId, itemName and isSystem; it
 * declares the same keys and types as ListItemDialogItem.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ListsDialogItem {
    /**
     * Boxed, so a missing flag reads as null, not 0, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("isSystem")
    private Integer isSystem;

    @SerializedName("itemId")
    private String itemId;

    @SerializedName("itemName")
    private String itemName;

    public ListsDialogItem() {
    }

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
