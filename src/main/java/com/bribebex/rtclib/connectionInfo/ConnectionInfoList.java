package com.bribebex.rtclib.connectionInfo;

import java.util.List;

import unnamed.pv2;

/**
 * Holds the list stored under the key "DesktopConnectionStatDetails"; it stays null until set or
 * filled.
 */
public class ConnectionInfoList {
    @pv2("DesktopConnectionStatDetails")
    private List<ConnectionModel> connectionModelList;

    public List<ConnectionModel> getConnectionModelList() {
        return connectionModelList;
    }

    public void setConnectionModelList(List<ConnectionModel> connectionModelList) {
        this.connectionModelList = connectionModelList;
    }
}
