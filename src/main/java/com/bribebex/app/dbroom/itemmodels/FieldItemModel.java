/*
 * Describes a custom field with its names filled in: besides the ids, type, flags and parent link,
 * it carries accountGroupName and listName next to their ids, plus a removeFromPrintOut flag. Gson
 * maps every private field to the JSON key in its annotation, and accessor names do not affect
 * that mapping.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class FieldItemModel {

    @SerializedName("accountGroupId")
    private String accountGroupId;

    @SerializedName("accountGroupName")
    private String accountGroupName;

    /**
     * additionalData stays as raw text, to be parsed by whatever code needs its contents.
     */
    @SerializedName("additionalData")
    private String additionalData;

    @SerializedName("fieldId")
    private String fieldId;

    @SerializedName("fieldType")
    private String fieldType;

    /**
     * groupTypeId and isSystem are boxed Integers, so absent keys leave them null and unboxing
     * without a check throws NullPointerException.
     */
    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    /**
     * isParent is a nullable Boolean that is read through getParent and written through setParent.
     */
    @SerializedName("isParent")
    private Boolean isParent;

    @SerializedName("isSystem")
    private Integer isSystem;

    @SerializedName("listId")
    private String listId;

    @SerializedName("listName")
    private String listName;

    @SerializedName("name")
    private String name;

    @SerializedName("parentId")
    private String parentId;

    /**
     * removeFromPrintOut is null when its key is absent, so any print step must decide what null
     * means. Boolean.TRUE.equals treats null as false.
     */
    @SerializedName("removeFromPrintOut")
    private Boolean removeFromPrintOut;

    /**
     * The false initializer holds when the key is missing or null, because Gson calls the class's
     * implicit no-argument constructor and skips JSON nulls for primitives.
     */
    @SerializedName("isRequired")
    private boolean isRequired = false;

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public String getAccountGroupId() {
        return accountGroupId;
    }
    /**
     * The names sit beside their ids with no link kept between them, so setting one does not
     * update the other.
     */
    public String getAccountGroupName() {
        return accountGroupName;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getFieldType() {
        return fieldType;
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

    public String getListName() {
        return listName;
    }

    public String getName() {
        return name;
    }

    public Boolean getParent() {
        return isParent;
    }

    public String getParentId() {
        return parentId;
    }

    public Boolean getRemoveFromPrintOut() {
        return removeFromPrintOut;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setAccountGroupName(String accountGroupName) {
        this.accountGroupName = accountGroupName;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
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

    public void setListName(String listName) {
        this.listName = listName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent(Boolean parent) {
        isParent = parent;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setRemoveFromPrintOut(Boolean removeFromPrintOut) {
        this.removeFromPrintOut = removeFromPrintOut;
    }
}
