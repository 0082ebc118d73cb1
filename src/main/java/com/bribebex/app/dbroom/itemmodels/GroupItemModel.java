package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class GroupItemModel {
    @SerializedName("acRefDetails")
    private Boolean acRefDetails;

    @SerializedName("accountGroupId")
    private String accountGroupId;

    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("description")
    private String description;

    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    /**
     * This flag is held as an Integer, not a boolean. Callers compare it as a number, and it may
     * be null.
     */
    @SerializedName("isEditable")
    private Integer isEditable;

    /**
     * This is the only primitive field in the class. A missing key leaves it false rather than
     * null, so "absent" and "false" cannot be told apart.
     */
    @SerializedName("isPrimaryAccountGroup")
    private boolean isPrimaryAccountGroup;

    /**
     * Like isEditable, this is an Integer flag that may be null.
     */
    @SerializedName("isSystem")
    private Integer isSystem;

    @SerializedName("modifiedDate")
    private String modifiedDate;

    @SerializedName("name")
    private String name;

    @SerializedName("nature")
    private Integer nature;

    /**
     * This links the group to another group's accountGroupId. Nothing here checks that the parent
     * exists or that the chain has no loops.
     */
    @SerializedName("parentAccountGroupId")
    private String parentAccountGroupId;

    @SerializedName("runningCustomerGroup")
    private Boolean runningCustomerGroup;

    @SerializedName("status")
    private Integer status;

    @SerializedName("title")
    private String title;

    /**
     * The parent group, read from the columns prefixed "parentAccountGroup_"; null for a root group.
     */
    public GroupItemModel parentGroup;

    /**
     * Gets the value of acRefDetails.
     *
     * @return the value of acRefDetails
     */
    public Boolean getAcRefDetails() {
        return acRefDetails;
    }

    /**
     * Gets the value of accountGroupId.
     *
     * @return the value of accountGroupId
     */
    public String getAccountGroupId() {
        return accountGroupId;
    }

    /**
     * Gets the value of createdDate.
     *
     * @return the value of createdDate
     */
    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * Gets the value of description.
     *
     * @return the value of description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets the value of groupTypeId.
     *
     * @return the value of groupTypeId
     */
    public Integer getGroupTypeId() {
        return groupTypeId;
    }

    /**
     * Gets the value of isEditable.
     *
     * @return the value of isEditable
     */
    public Integer getIsEditable() {
        return isEditable;
    }

    /**
     * Gets the value of isSystem.
     *
     * @return the value of isSystem
     */
    public Integer getIsSystem() {
        return isSystem;
    }

    /**
     * Gets the value of modifiedDate.
     *
     * @return the value of modifiedDate
     */
    public String getModifiedDate() {
        return modifiedDate;
    }

    /**
     * Gets the value of name.
     *
     * @return the value of name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the value of nature.
     *
     * @return the value of nature
     */
    public Integer getNature() {
        return nature;
    }

    /**
     * Gets the value of parentAccountGroupId.
     *
     * @return the value of parentAccountGroupId
     */
    public String getParentAccountGroupId() {
        return parentAccountGroupId;
    }

    /**
     * Gets the value of runningCustomerGroup.
     *
     * @return the value of runningCustomerGroup
     */
    public Boolean getRunningCustomerGroup() {
        return runningCustomerGroup;
    }

    /**
     * Gets the value of status.
     *
     * @return the value of status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Gets the value of title.
     *
     * @return the value of title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Gets the value of isPrimaryAccountGroup.
     *
     * @return the value of isPrimaryAccountGroup
     */
    public boolean isPrimaryAccountGroup() {
        return isPrimaryAccountGroup;
    }

    /**
     * Sets the value of acRefDetails.
     *
     * @param acRefDetails the value of acRefDetails
     */
    public void setAcRefDetails(Boolean acRefDetails) {
        this.acRefDetails = acRefDetails;
    }

    /**
     * Sets the value of accountGroupId.
     *
     * @param accountGroupId the value of accountGroupId
     */
    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    /**
     * Sets the value of createdDate.
     *
     * @param createdDate the value of createdDate
     */
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Sets the value of description.
     *
     * @param description the value of description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets the value of groupTypeId.
     *
     * @param groupTypeId the value of groupTypeId
     */
    public void setGroupTypeId(Integer groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    /**
     * Sets the value of isEditable.
     *
     * @param isEditable the value of isEditable
     */
    public void setIsEditable(Integer isEditable) {
        this.isEditable = isEditable;
    }

    /**
     * Sets the value of isSystem.
     *
     * @param isSystem the value of isSystem
     */
    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    /**
     * Sets the value of modifiedDate.
     *
     * @param modifiedDate the value of modifiedDate
     */
    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    /**
     * Sets the value of name.
     *
     * @param name the value of name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets the value of nature.
     *
     * @param nature the value of nature
     */
    public void setNature(Integer nature) {
        this.nature = nature;
    }

    /**
     * Sets the value of parentAccountGroupId.
     *
     * @param parentAccountGroupId the value of parentAccountGroupId
     */
    public void setParentAccountGroupId(String parentAccountGroupId) {
        this.parentAccountGroupId = parentAccountGroupId;
    }

    /**
     * Sets the value of isPrimaryAccountGroup.
     *
     * @param isPrimaryAccountGroup the value of isPrimaryAccountGroup
     */
    public void setPrimaryAccountGroup(boolean isPrimaryAccountGroup) {
        this.isPrimaryAccountGroup = isPrimaryAccountGroup;
    }

    /**
     * Sets the value of runningCustomerGroup.
     *
     * @param runningCustomerGroup the value of runningCustomerGroup
     */
    public void setRunningCustomerGroup(Boolean runningCustomerGroup) {
        this.runningCustomerGroup = runningCustomerGroup;
    }

    /**
     * Sets the value of status.
     *
     * @param status the value of status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Sets the value of title.
     *
     * @param title the value of title
     */
    public void setTitle(String title) {
        this.title = title;
    }

}
