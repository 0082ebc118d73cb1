package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;

/**
 * One file of the app's log folder as the support page lists it (GetLogFiles): its name, the
 * time in its name and its extension.
 */
public class LogFileItem {
    @SerializedName("fileName")
    private String fileName;

    @SerializedName("fileTime")
    private long fileTime;

    @SerializedName("fileExtension")
    private String fileExtension;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileTime() {
        return fileTime;
    }

    public void setFileTime(long fileTime) {
        this.fileTime = fileTime;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }
}
