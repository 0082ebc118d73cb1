package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.pv2;

/**
 * Wraps the "logFiles" list; the getter returns the list as stored, which may be null.
 */
public class LogFileList {

    @pv2("logFiles")
    private List<LogFileItem> logFiles;

    public List<LogFileItem> getLogFiles() {
        return logFiles;
    }

    public void setLogFiles(List<LogFileItem> logFiles) {
        this.logFiles = logFiles;
    }
}
