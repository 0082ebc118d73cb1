/*
 * Wraps a list of LogFileItem entries read by Gson from the logFiles key. The getter and setter
 * pass the same list reference through.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class LogFileList {

    @SerializedName("logFiles")
    private List<LogFileItem> logFiles;

    public List<LogFileItem> getLogFiles() {
        return logFiles;
    }

    public void setLogFiles(List<LogFileItem> logFiles) {
        this.logFiles = logFiles;
    }
}
