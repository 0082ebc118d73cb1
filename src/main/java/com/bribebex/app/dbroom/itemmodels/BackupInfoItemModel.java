/*
 * Holds the size and time of the last backup as two strings mapped by Gson from lastBackupSize and
 * lastBackupTime. Neither is parsed, so units and time format are whatever the payload sends.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class BackupInfoItemModel {

    @SerializedName("lastBackupSize")
    private String lastBackupSize;

    @SerializedName("lastBackupTime")
    private String lastBackupTime;

    public BackupInfoItemModel() {
    }

    public String getLastBackupSize() {
        return lastBackupSize;
    }

    public String getLastBackupTime() {
        return lastBackupTime;
    }

    public void setLastBackupSize(String lastBackupSize) {
        this.lastBackupSize = lastBackupSize;
    }

    public void setLastBackupTime(String lastBackupTime) {
        this.lastBackupTime = lastBackupTime;
    }
}
