/*
 * Wraps the array read from the JSON key DesktopConnectionStatDetails as a list of
 * ConnectionModel. When Gson finds no such key, the list stays null, so callers must check it
 * before iterating.
 */
package com.bribebex.rtclib.connectionInfo;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class ConnectionInfoList {
    @SerializedName("DesktopConnectionStatDetails")
    private List<ConnectionModel> connectionModelList;

    public List<ConnectionModel> getConnectionModelList() {
        return connectionModelList;
    }

    public void setConnectionModelList(List<ConnectionModel> connectionModelList) {
        this.connectionModelList = connectionModelList;
    }
}
