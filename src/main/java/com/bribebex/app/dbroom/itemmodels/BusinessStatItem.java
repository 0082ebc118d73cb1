/*
 * Records a device id, a user id and an OpenOn value, which Gson maps from capitalised JSON keys.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class BusinessStatItem {
    @SerializedName("DeviceID")
    private String DeviceID;

    /**
     * Boxed Long, so a missing "OpenOn" key leaves it null rather than 0.
     */
    @SerializedName("OpenOn")
    private Long OpenOn;

    @SerializedName("UserID")
    private String UserID;

    public String getDeviceID() {
        return DeviceID;
    }

    public Long getOpenOn() {
        return OpenOn;
    }

    public String getUserID() {
        return UserID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public void setOpenOn(Long openOn) {
        OpenOn = openOn;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
