/*
 * Carries one list record as Gson binds it: ids, name, title, description, group type, system
 * flag, and created and modified dates, each from the JSON key in its annotation. It mirrors
 * ListItem but is keyed by listsId and has no checked flag or listItemsId. An item payload read
 * into it therefore drops those keys.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ListsItem {
    /**
     * Both dates are raw strings; nothing here parses, compares or validates them.
     */
    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("description")
    private String description;

    /**
     * groupTypeId and isSystem are boxed, so each is null when absent rather than 0.
     */
    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    @SerializedName("isSystem")
    private Integer isSystem;

    @SerializedName("modifiedDate")
    private String modifiedDate;

    /**
     * Spelled listsId, matching ListModel; a payload that sends listId leaves this field null.
     */
    @SerializedName("listsId")
    private String listsId;

    /**
     * title and name are independent keys, and neither getter falls back to the other when one is
     * null.
     */
    @SerializedName("title")
    private String title;

    @SerializedName("name")
    private String name;


    public ListsItem() {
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

    public String getListsId() {
        return listsId;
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

    public void setListsId(String listsId) {
        this.listsId = listsId;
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
