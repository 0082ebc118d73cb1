/*
 * Describes one saved draft by its ids, form details, list details, title and last change time,
 * each read from the JSON key of the same name. It carries the same keys as DraftItemModelMaster
 * and DraftItemModelTrans apart from "type", but keeps modifiedDate as a Date instead of a String.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.Date;


public class DraftDataModel {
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
     * Gson converts the JSON value to a Date using the date format of the Gson instance doing the
     * parsing. A value that format can't read makes parsing fail rather than leaving the field
     * null.
     */
    @SerializedName("modifiedDate")
    private Date modifiedDate;

    @SerializedName("title")
    private String title;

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

    /**
     * Returns the Date object held in the field, not a copy, so calling setTime on the result
     * changes this model.
     */
    public Date getModifiedDate() {
        return modifiedDate;
    }

    public String getTitle() {
        return title;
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

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
