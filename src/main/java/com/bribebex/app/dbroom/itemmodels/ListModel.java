/*
 * Describes one list by id, name and system flag, filled by Gson from the keys in the annotations.
 * Instances are the elements of ListDataItems.items.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ListModel {
    @SerializedName("isSystem")
    private Integer isSystem;

    /**
     * The key is listsId, not listId as in the item classes, so a payload must use this exact
     * spelling for the field to bind.
     */
    @SerializedName("listsId")
    private String listsId;

    @SerializedName("name")
    private String name;

    public ListModel() {
    }

    public Integer getIsSystem() {
        return isSystem;
    }

    public String getListsId() {
        return listsId;
    }

    public String getName() {
        return name;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public void setListsId(String listsId) {
        this.listsId = listsId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
