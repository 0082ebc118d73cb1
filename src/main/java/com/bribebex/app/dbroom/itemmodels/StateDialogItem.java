/*
 * Describes one entry with an id, a name, a state code and an isSystem marker, each stored and
 * returned unchanged.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class StateDialogItem {
    /**
     * isSystem is a boxed Integer rather than a boolean, so the JSON must carry a number here and
     * an absent key leaves it null. Callers must check for null before unboxing.
     */
    @SerializedName("isSystem")
    private Integer isSystem;
    @SerializedName("itemId")
    private String  itemId;
    @SerializedName("itemName")
    private String  itemName;
    @SerializedName("stateCode")
    private String  stateCode;

    public Integer getIsSystem() {
        return this.isSystem;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getStateCode() {
        return this.stateCode;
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

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }
}
