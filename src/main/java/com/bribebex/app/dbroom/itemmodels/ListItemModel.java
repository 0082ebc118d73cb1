/*
 * A lighter list item than ListItem, keeping only the ids, name, system flag and checked state. It
 * uses the same key names that ListItem uses for these fields, so one JSON object can be read into
 * either class, and Gson skips the keys this class does not declare.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ListItemModel {
    /**
     * Public and primitive, so it defaults to false when the key is absent. Setting it directly
     * has the same effect as calling setChecked.
     */
    @SerializedName("checked")
    public boolean checked;

    /**
     * Boxed, so it is null when the payload omits the key.
     */
    @SerializedName("isSystem")
    private Integer isSystem;

    @SerializedName("listItemsId")
    private String listItemsId;

    @SerializedName("listId")
    private String listId;

    @SerializedName("name")
    private String name;

    public ListItemModel() {
    }

    public Integer getIsSystem() {
        return isSystem;
    }

    public String getListId() {
        return listId;
    }

    public String getListItemsId() {
        return listItemsId;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setListItemsId(String listItemsId) {
        this.listItemsId = listItemsId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
