/*
 * Pairs a field id with a status flag for Gson. The status is a Boolean, so it can be true, false,
 * or null when the key is absent.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class FieldModel {

    @SerializedName("fieldId")
    private String fieldId;

    @SerializedName("status")
    private Boolean status;



    public String getFieldId() {
        return fieldId;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
