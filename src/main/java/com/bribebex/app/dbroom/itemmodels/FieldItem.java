/*
 * Describes one custom field definition as Gson reads it: its ids, type, owning account group and
 * group type, list link, timestamps, required flag, and whether it is a parent along with the
 * parentId it points to. Gson works on the fields directly, so accessor names such as setParent
 * have no effect on the JSON keys.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class FieldItem {
    @SerializedName("accountGroupId")
    private String accountGroupId;

    /**
     * additionalData is kept as raw text, and any structure inside it is left for the caller to
     * parse.
     */
    @SerializedName("additionalData")
    private String additionalData;

    /**
     * The dates are Strings, so no date parsing or time-zone handling happens here.
     */
    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("fieldId")
    private String fieldId;

    @SerializedName("fieldType")
    private String fieldType;

    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    /**
     * isSystem is an Integer rather than a boolean, so a missing key gives null and any number is
     * accepted.
     */
    @SerializedName("isSystem")
    private Integer isSystem;

    @SerializedName("listId")
    private String listId;

    @SerializedName("modifiedDate")
    private String modifiedDate;

    @SerializedName("name")
    private String name;

    /**
     * The implicit no-argument constructor runs the false initializer when Gson creates the
     * object, and Gson skips a JSON null for a primitive, so both a missing key and a null value
     * leave the flag false.
     */
    @SerializedName("isRequired")
    private boolean isRequired = false;

    /**
     * As a boxed Boolean this can also be null when the key is missing, so
     * Boolean.TRUE.equals(getIsParent()) avoids an unboxing error.
     */
    @SerializedName("isParent")
    private Boolean isParent;

    @SerializedName("parentId")
    private String parentId;

    public Boolean getIsParent() {
        return isParent;
    }

    public void setParent(Boolean isParent) {
        this.isParent = isParent;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public String getCreatedDate() {
        return createdDate;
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

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getName() {
        return name;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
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

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }
}
