/*
 * Carries one list item as Gson binds it: its ids, name, title, description, dates, group type and
 * system flag, plus a checked flag that is also a serialized key. The checked field is public and
 * primitive, so it reads false when absent and can be flipped directly without the setter. The
 * other fields are private and stay null when their keys are missing.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ListItem {
    @SerializedName("checked")
    public boolean checked;

    /**
     * createdDate and modifiedDate arrive and stay as strings; nothing here parses or orders them.
     */
    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("description")
    private String description;

    /**
     * groupTypeId and isSystem are boxed Integers, so each is null when absent, and unboxing a
     * null value throws NullPointerException.
     */
    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    @SerializedName("isSystem")
    private Integer isSystem;

    @SerializedName("modifiedDate")
    private String modifiedDate;

    /**
     * listItemsId and listId are plain strings bound from the payload; the class neither checks
     * that they are set nor links one to the other.
     */
    @SerializedName("listItemsId")
    private String listItemsId;

    /**
     * title and name are separate keys; neither getter falls back to the other when one is null.
     */
    @SerializedName("title")
    private String title;

    @SerializedName("listId")
    private String listId;

    @SerializedName("name")
    private String name;


    public ListItem() {
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDescription() {
        return description;
    }

    public Integer getGroupTypeId() {
        return groupTypeId;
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

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupTypeId(Integer groupTypeId) {
        this.groupTypeId = groupTypeId;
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

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
