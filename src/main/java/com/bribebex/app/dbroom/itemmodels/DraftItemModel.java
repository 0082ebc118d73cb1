/*
 * Holds one draft as the "draftItems" array of DraftDataList lists it: the same ids, form and list
 * details, title and type as DraftItemModelMaster, plus formData and transactionId. Every field is
 * a String read from the JSON key of the same name. That means modifiedDate stays as text here,
 * unlike the Date in DraftDataModel, and any parsing of it is left to the caller.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class DraftItemModel {

    @SerializedName("draftId")
    private String draftId;

    /**
     * Kept as one String. If the JSON value is an object rather than a string, Gson fails on this
     * field instead of converting it, so the input must carry the form data already serialized as
     * text.
     */
    @SerializedName("formData")
    private String formData;

    @SerializedName("formId")
    private String formId;

    @SerializedName("formName")
    private String formName;

    @SerializedName("formPath")
    private String formPath;

    @SerializedName("listId")
    private String listId;

    @SerializedName("listTitle")
    private String listTitle;

    @SerializedName("modifiedDate")
    private String modifiedDate;

    @SerializedName("title")
    private String title;

    /**
     * Only this draft class carries transactionId. DraftItemModelTrans has no such key, so Gson
     * skips it when the same JSON is read into that class.
     */
    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("type")
    private String type;

    public String getDraftId() {
        return draftId;
    }

    public String getFormData() {
        return formData;
    }

    public String getFormId() {
        return formId;
    }

    public String getFormName() {
        return formName;
    }

    public String getFormPath() {
        return formPath;
    }

    public String getListId() {
        return listId;
    }

    public String getListTitle() {
        return listTitle;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getTitle() {
        return title;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getType() {
        return type;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    public void setFormData(String formData) {
        this.formData = formData;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setFormPath(String formPath) {
        this.formPath = formPath;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setListTitle(String listTitle) {
        this.listTitle = listTitle;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setType(String type) {
        this.type = type;
    }


}
