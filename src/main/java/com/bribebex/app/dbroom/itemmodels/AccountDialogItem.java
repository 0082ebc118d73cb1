/*
 * Holds one element of AccountDialogList's items, filled by Gson from the annotated JSON keys.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class AccountDialogItem {

    @SerializedName("itemId")
    private String itemId;
    /**
     * Boxed, so a missing or null "groupTypeId" stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("groupTypeId")
    private Integer groupTypeId;
    @SerializedName("itemName")
    private String itemName;

    public Integer getGroupTypeId() {
        return groupTypeId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setGroupTypeId(Integer groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
