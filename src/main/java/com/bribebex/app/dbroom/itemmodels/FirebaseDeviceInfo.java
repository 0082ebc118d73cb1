/*
 * Carries a device's id, FCMID, type and name for Gson and Cloud Firestore. The id is mapped to
 * DeviceID in both, because the same name appears in @SerializedName and in @PropertyName on the
 * field, getter and setter.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.firebase.firestore.PropertyName;

public class FirebaseDeviceInfo{

    @SerializedName("DeviceID")
    @PropertyName("DeviceID")
    private String DeviceID;

    @SerializedName("FCMID")
    private String FCMID;

    @SerializedName("DeviceType")
    private String DeviceType;

    @SerializedName("DeviceName")
    private String DeviceName;


    /**
     * Sets all four values at once in the order id, FCMID, type, name. Because all four are
     * Strings, swapping any two arguments still compiles.
     */
    public FirebaseDeviceInfo(String DeviceID,String FCMID,String DeviceType,String DeviceName){
        this.DeviceID = DeviceID;
        this.FCMID = FCMID;
        this.DeviceType = DeviceType;
        this.DeviceName = DeviceName;
    }

    /**
     * Firestore needs this public no-argument constructor to create instances from documents, and
     * the fields then stay null until the setters run.
     */
    public FirebaseDeviceInfo(){

    }

    @PropertyName("DeviceID")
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

    @PropertyName("DeviceID")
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
