/*
 * A Gson model for a connection message: each field is filled from the JSON key named in its
 * SerializedName, and the getters and setters only read and write those fields. Missing string
 * keys leave null, and missing boolean keys leave false.
 */
package com.bribebex.rtclib.datamodel;

import com.google.gson.annotations.SerializedName;


public class MessageDataModel {

    /**
     * Gson matches keys case-sensitively, so this key must arrive as ConnectionID, unlike the
     * camel-case userId below; PhoneNumber is likewise capitalised.
     */
    @SerializedName("ConnectionID")
    private String connectionId;
    @SerializedName("userId")
    private String userId;
    @SerializedName("tempBusinessId")
    private String tempBusinessId;
    @SerializedName("PhoneNumber")
    private String phoneNumber;

    @SerializedName("accountantBusinessId")
    private String accountantBusinessId;
    /**
     * The JSON key is businessID, not businessId; accountantBusinessId above uses a lowercase d.
     */
    @SerializedName("businessID")
    private String businessID;
    @SerializedName("businessName")
    private String businessName;
    /**
     * Gson reads the field itself, so the JSON key is isTemporary even though the accessors are
     * isTemporary and setTemporary.
     */
    @SerializedName("isTemporary")
    private boolean isTemporary;
    @SerializedName("addWebRtcClient")
    private boolean addWebRtcClient;
    public String getAccountantBusinessId() {
        return accountantBusinessId;
    }

    public void setAccountantBusinessId(String accountantBusinessId) {
        this.accountantBusinessId = accountantBusinessId;
    }


    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }



    public String getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTempBusinessId() {
        return tempBusinessId;
    }

    public void setTempBusinessId(String tempBusinessId) {
        this.tempBusinessId = tempBusinessId;
    }

    public boolean isTemporary() {
        return isTemporary;
    }

    public void setTemporary(boolean temporary) {
        isTemporary = temporary;
    }

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public boolean isAddWebRtcClient() {
        return addWebRtcClient;
    }

    public void setAddWebRtcClient(boolean addWebRtcClient) {
        this.addWebRtcClient = addWebRtcClient;
    }
}
