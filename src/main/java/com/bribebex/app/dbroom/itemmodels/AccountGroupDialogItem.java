/*
 * Holds an account group entry: an id, a name, an integer system flag and a primary-group flag,
 * each filled by Gson from its annotated key.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class AccountGroupDialogItem {

    @SerializedName("isSystem")
    private Integer isSystem;
    @SerializedName("itemId")
    private String itemId;
    @SerializedName("itemName")
    private String itemName;
    /**
     * Gson binds by field, not by accessor, so the JSON key is "isPrimaryAccountGroup" whatever
     * the getter and setter are called. An absent key leaves false.
     */
    @SerializedName("isPrimaryAccountGroup")
    private boolean isPrimaryAccountGroup;

    public Integer getIsSystem() {
        return isSystem;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public boolean isPrimaryAccountGroup() {
        return isPrimaryAccountGroup;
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

    /**
     * The parameter name differs from the field, so the plain assignment reaches the field without
     * this.
     */
    public void setPrimaryAccountGroup(boolean primaryAccountGroup) {
        isPrimaryAccountGroup = primaryAccountGroup;
    }
}
