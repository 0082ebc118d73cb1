/*
 * Holds the short form of an add-on (id, name and isSystem flag) as Gson fills it from the JSON
 * keys matching each @SerializedName, and the accessors pass values through unchanged.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class AddOnsItemModel {

    @SerializedName("addOnsId")
    private String addOnsId;

    /**
     * Boxed, so it reads back null when isSystem is missing from the payload.
     */
    @SerializedName("isSystem")
    private Integer isSystem;

    @SerializedName("name")
    private String name;

    public AddOnsItemModel() {

    }

    public String getAddOnsId() {
        return addOnsId;
    }

    public Integer getIsSystem() {
        return isSystem;
    }

    public String getName() {
        return name;
    }

    public void setAddOnsId(String addOnsId) {
        this.addOnsId = addOnsId;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public void setName(String name) {
        this.name = name;
    }
}
