/*
 * Holds one connection request as Gson reads it: the business, user and session it concerns, plus
 * its status, timing and text. Its identity is connectionId alone, because equals and hashCode
 * both use only that field. Lists, sets and maps of these items therefore treat two requests with
 * the same connectionId as one, whatever their other fields hold.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ConnectionRequestItem {

    @SerializedName("body")
    private String body;

    /**
     * Several keys are all lower case ("businessid", "businessname", "connectionid") while the
     * fields are camelCase. The annotation, not the field name, decides which key is read.
     */
    @SerializedName("businessid")
    private String businessId;

    @SerializedName("businessname")
    private String businessName;

    @SerializedName("connectionid")
    private String connectionId;

    @SerializedName("connectionNumber")
    private String connectionNumber;

    /**
     * Primitive int, so an absent "ConnectionStatus" key reads as 0.
     */
    @SerializedName("ConnectionStatus")
    private int ConnectionStatus;

    @SerializedName("requestTime")
    private String requestTime;

    /**
     * Held as a String, not a boolean, and this class does not limit its values.
     */
    @SerializedName("requestedByMe")
    private String requestedByMe;

    @SerializedName("sessionID")
    private String sessionID;

    /**
     * Bound to the key "timestamp", although the field is named timeStamp.
     */
    @SerializedName("timestamp")
    private String timeStamp;

    @SerializedName("title")
    private String title;

    @SerializedName("userID")
    private String userID;

    @SerializedName("userName")
    private String userName;

    @Override
    public boolean equals(Object obj) {
        // An object of another type, or null, gives false. Two items whose ids are both "A" are
        // equal even if their title or status differ; ids "A" and "B" give false. Equals is called
        // on this item's own connectionId, so that id must be set; a null id on the other item
        // gives false.
        if (obj instanceof ConnectionRequestItem){
            ConnectionRequestItem item = (ConnectionRequestItem) obj;
            return this.connectionId.equals(item.getConnectionId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only connectionId to match equals, so equal items always share a hash. A null id
        // hashes to 0.
        return connectionId == null ? 0 : connectionId.hashCode();
    }

    public String getBody() {
        return body;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public String getConnectionNumber() {
        return connectionNumber;
    }

    public int getConnectionStatus() {
        return ConnectionStatus;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public String getRequestedByMe() {
        return requestedByMe;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTitle() {
        return title;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    public void setConnectionNumber(String connectionNumber) {
    }

    public void setConnectionStatus(int connectionStatus) {
        this.ConnectionStatus = connectionStatus;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public void setRequestedByMe(String requestedByMe) {
        this.requestedByMe = requestedByMe;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
