/*
 * Wraps a Gson-mapped list of ConnectionModel under "connectionModelList". The list is stored and
 * returned as given, and is null when the key is absent.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class ConnectionInfoList {
    @SerializedName("connectionModelList")
    private List<ConnectionModel> connectionModelList;

    public List<ConnectionModel> getConnectionModelList() {
        return connectionModelList;
    }

    public void setConnectionModelList(List<ConnectionModel> connectionModelList) {
        this.connectionModelList = connectionModelList;
    }
}
