/*
 * Pairs a connection ID with a connection type string, read from the JSON keys connectionId and
 * connectionType. Unlike ConnectionModel it defines no equals, so two instances compare by
 * reference.
 */
package com.bribebex.rtclib.connectionInfo;

import com.google.gson.annotations.SerializedName;


public class WebConnectionModel {
    @SerializedName("connectionId")
    private String connectionId;


    @SerializedName("connectionType")
    private String connectionType;


    public String getConnectionId() {
        return connectionId;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }
}
