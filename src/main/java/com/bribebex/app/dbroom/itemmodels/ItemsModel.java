package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


/**
 * Same shape as ItemModelExpense and ItemModelSale. Keep the three in step when adding or retyping
 * a field.
 */
public class ItemsModel {

    @SerializedName("accountGroupId")
    private String accountGroupId;

    @SerializedName("accountGroupName")
    private String accountGroupName;

    @SerializedName("accountLedgerId")
    private String accountLedgerId;

    @SerializedName("additionalData")
    private String additionalData;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("fieldId")
    private String fieldId;

    @SerializedName("fieldType")
    private String fieldType;

    /**
     * This flag is a String, while isRequired is a primitive boolean. It may be null.
     */
    @SerializedName("isHidden")
    private String isHidden;

    /**
     * This is a primitive, so a missing key reads as false.
     */
    @SerializedName("isRequired")
    private boolean isRequired;

    /**
     * The transactionTypeField row's system flag; null when the key is absent.
     */
    @SerializedName("isSystem")
    public Integer isSystem;

    @SerializedName("listId")
    private String listId;

    @SerializedName("listItemId")
    private String listItemId;

    @SerializedName("listName")
    private String listName;

    @SerializedName("name")
    private String name;

    @SerializedName("sectionId")
    private String sectionId;

    @SerializedName("sectionName")
    private String sectionName;

    @SerializedName("transactionFieldId")
    private String transactionFieldId;

    @SerializedName("transactionTypeFieldId")
    private String transactionTypeFieldId;

    /**
     * This is distinct from transactionTypeFieldId and transactionTypeId. All three are separate
     * keys.
     */
    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

    @SerializedName("transactionTypeId")
    private String transactionTypeId;

    /**
     * The value is held as text for every fieldType. Callers convert it as needed.
     */
    @SerializedName("value")
    private String value;

    /**
     * Gets the value of accountGroupId.
     *
     * @return the value of accountGroupId
     */
    public String getAccountGroupId() {
        return accountGroupId;
    }

    /**
     * Gets the value of accountGroupName.
     *
     * @return the value of accountGroupName
     */
    public String getAccountGroupName() {
        return accountGroupName;
    }

    /**
     * Gets the value of accountLedgerId.
     *
     * @return the value of accountLedgerId
     */
    public String getAccountLedgerId() {
        return accountLedgerId;
    }

    /**
     * Gets the value of additionalData.
     *
     * @return the value of additionalData
     */
    public String getAdditionalData() {
        return additionalData;
    }

    /**
     * Gets the value of displayName.
     *
     * @return the value of displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Gets the value of fieldId.
     *
     * @return the value of fieldId
     */
    public String getFieldId() {
        return fieldId;
    }

    /**
     * Gets the value of fieldType.
     *
     * @return the value of fieldType
     */
    public String getFieldType() {
        return fieldType;
    }

    /**
     * Gets the value of isHidden.
     *
     * @return the value of isHidden
     */
    public String getIsHidden() {
        return isHidden;
    }

    /**
     * Gets the value of listId.
     *
     * @return the value of listId
     */
    public String getListId() {
        return listId;
    }

    /**
     * Gets the value of listItemId.
     *
     * @return the value of listItemId
     */
    public String getListItemId() {
        return listItemId;
    }

    /**
     * Gets the value of listName.
     *
     * @return the value of listName
     */
    public String getListName() {
        return listName;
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
     * Gets the value of sectionId.
     *
     * @return the value of sectionId
     */
    public String getSectionId() {
        return sectionId;
    }

    /**
     * Gets the value of sectionName.
     *
     * @return the value of sectionName
     */
    public String getSectionName() {
        return sectionName;
    }

    /**
     * Gets the value of transactionFieldId.
     *
     * @return the value of transactionFieldId
     */
    public String getTransactionFieldId() {
        return transactionFieldId;
    }

    /**
     * Gets the value of transactionTypeFieldId.
     *
     * @return the value of transactionTypeFieldId
     */
    public String getTransactionTypeFieldId() {
        return transactionTypeFieldId;
    }

    /**
     * Gets the value of transactionTypeFormId.
     *
     * @return the value of transactionTypeFormId
     */
    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    /**
     * Gets the value of transactionTypeId.
     *
     * @return the value of transactionTypeId
     */
    public String getTransactionTypeId() {
        return transactionTypeId;
    }

    /**
     * Gets the value of value.
     *
     * @return the value of value
     */
    public String getValue() {
        return value;
    }

    /**
     * Gets the value of isRequired.
     *
     * @return the value of isRequired
     */
    public boolean isRequired() {
        return isRequired;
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
     * Sets the value of accountGroupName.
     *
     * @param accountGroupName the value of accountGroupName
     */
    public void setAccountGroupName(String accountGroupName) {
        this.accountGroupName = accountGroupName;
    }

    /**
     * Sets the value of accountLedgerId.
     *
     * @param accountLedgerId the value of accountLedgerId
     */
    public void setAccountLedgerId(String accountLedgerId) {
        this.accountLedgerId = accountLedgerId;
    }

    /**
     * Sets the value of additionalData.
     *
     * @param additionalData the value of additionalData
     */
    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    /**
     * Sets the value of displayName.
     *
     * @param displayName the value of displayName
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Sets the value of fieldId.
     *
     * @param fieldId the value of fieldId
     */
    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    /**
     * Sets the value of fieldType.
     *
     * @param fieldType the value of fieldType
     */
    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * Sets the value of isHidden.
     *
     * @param isHidden the value of isHidden
     */
    public void setIsHidden(String isHidden) {
        this.isHidden = isHidden;
    }

    /**
     * Sets the value of listId.
     *
     * @param listId the value of listId
     */
    public void setListId(String listId) {
        this.listId = listId;
    }

    /**
     * Sets the value of listItemId.
     *
     * @param listItemId the value of listItemId
     */
    public void setListItemId(String listItemId) {
        this.listItemId = listItemId;
    }

    /**
     * Sets the value of listName.
     *
     * @param listName the value of listName
     */
    public void setListName(String listName) {
        this.listName = listName;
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
     * Sets the value of isRequired.
     *
     * @param isRequired the value of isRequired
     */
    public void setRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }

    /**
     * Sets the value of sectionId.
     *
     * @param sectionId the value of sectionId
     */
    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    /**
     * Sets the value of sectionName.
     *
     * @param sectionName the value of sectionName
     */
    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    /**
     * Sets the value of transactionFieldId.
     *
     * @param transactionFieldId the value of transactionFieldId
     */
    public void setTransactionFieldId(String transactionFieldId) {
        this.transactionFieldId = transactionFieldId;
    }

    /**
     * Sets the value of transactionTypeFieldId.
     *
     * @param transactionTypeFieldId the value of transactionTypeFieldId
     */
    public void setTransactionTypeFieldId(String transactionTypeFieldId) {
        this.transactionTypeFieldId = transactionTypeFieldId;
    }

    /**
     * Sets the value of transactionTypeFormId.
     *
     * @param transactionTypeFormId the value of transactionTypeFormId
     */
    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }

    /**
     * Sets the value of transactionTypeId.
     *
     * @param transactionTypeId the value of transactionTypeId
     */
    public void setTransactionTypeId(String transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
    }

    /**
     * Sets the value of value.
     *
     * @param value the value of value
     */
    public void setValue(String value) {
        this.value = value;
    }

}
