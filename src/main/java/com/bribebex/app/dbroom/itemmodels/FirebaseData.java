/*
 * Describes one device for both Gson and Cloud Firestore. Gson uses the capitalized keys in
 * @SerializedName, while Firestore reads and writes the id under deviceid because @PropertyName
 * sits on the field, the getter and the setter alike.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.firebase.firestore.PropertyName;

public class FirebaseData {

    /**
     * Firestore needs a public no-argument constructor to build instances when it converts
     * documents to this class.
     */
    public FirebaseData(){

    }

    @PropertyName("deviceid")
    @SerializedName("DeviceID")
    private String DeviceID;

    @SerializedName("DeviceName")
    private String DeviceName;

    @SerializedName("DeviceType")
    private String DeviceType;

    @SerializedName("FCMID")
    private String FCMID;


    @PropertyName("deviceid")
    public String getDeviceID() {
        return this.DeviceID;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public String getFCMID() {
        return FCMID;
    }

    @PropertyName("deviceid")
    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public void setFCMID(String FCMID) {
        this.FCMID = FCMID;
    }
}
