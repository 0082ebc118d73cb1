/*
 * Describes one draft entry in the "transactions" list of DraftItems, each value a String under
 * the JSON key of the same name. It carries the same nine keys as DraftItemModelMaster. Unlike
 * DraftItemModel it has neither formData nor transactionId, so Gson drops those keys if a
 * "transactions" entry contains them.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class DraftItemModelTrans {

    @SerializedName("draftId")
    private String draftId;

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

    /**
     * Stays as the text Gson read, and nothing here parses it. A JSON number in this key is stored
     * as its string form.
     */
    @SerializedName("modifiedDate")
    private String modifiedDate;

    @SerializedName("title")
    private String title;


    /**
     * Like the other fields, null when the key is absent and never defaulted by this class.
     */
    @SerializedName("type")
    private String type;

    public String getDraftId() {
        return draftId;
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

    public String getType() {
        return type;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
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

    public void setType(String type) {
        this.type = type;
    }
}
