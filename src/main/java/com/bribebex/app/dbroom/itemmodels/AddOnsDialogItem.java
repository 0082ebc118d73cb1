/*
 * Holds one add-on group row as a Gson-mapped bean: the JSON keys named in @SerializedName fill
 * the four fields, and callers read or replace them through plain getters and setters with no
 * checks.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class AddOnsDialogItem {

    /**
     * Boxed Integer, so a missing addonGroupId key leaves it null, and unboxing that null into an
     * int throws NullPointerException.
     */
    @SerializedName("addonGroupId")
    private Integer addonGroupId;

    @SerializedName("isSystem")
    private Integer isSystem;

    @SerializedName("itemId")
    private String itemId;

    @SerializedName("itemName")
    private String itemName;

    public AddOnsDialogItem() {
    }

    public Integer getAddonGroupId() {
        return addonGroupId;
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

    public void setAddonGroupId(Integer addonGroupId) {
        this.addonGroupId = addonGroupId;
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
