package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


/**
 * One pending log of the sync list: its log id as itemNumber and the name of the object it logs.
 */
public class SyncItem {
    @SerializedName("itemNumber")
    private int itemNumber;
    @SerializedName("objectName")
    private String objectName;

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }
}
