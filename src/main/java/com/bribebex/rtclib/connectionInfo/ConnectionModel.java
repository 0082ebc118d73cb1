/*
 * Holds one connection record as Gson reads it from JSON: request, offer, answer, connect and
 * disconnect times, byte counters, user and business IDs, client and server connection types, and
 * a temporary flag. Identity rests on connectionID alone through equals and hashCode, so lists or
 * sets of these models can be searched or deduplicated by ID without comparing the other fields.
 * Each @SerializedName string must match its JSON key exactly, including capital letters.
 */
package com.bribebex.rtclib.connectionInfo;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

import java.util.Date;


public class ConnectionModel {
    /**
     * Every Date field is null when its key is absent, and how its text is parsed depends on the
     * Gson date settings in use.
     */
    @SerializedName("AnswerTime")
    private Date AnswerTime;

    @SerializedName("BusinessID")
    private String BusinessID;

    @SerializedName("ConnectTime")
    private Date ConnectTime;

    @SerializedName("DisconnectTime")
    private Date DisconnectTime;

    @SerializedName("OfferTime")
    private Date OfferTime;

    /**
     * This field is public as well as exposed through a getter and setter, so code may write it
     * directly. An int holds at most 2,147,483,647, so a larger count in the JSON does not fit
     * here, and the same holds for SentBytes.
     */
    @SerializedName("ReceivedBytes")
    public int ReceivedBytes;

    @SerializedName("RequestedOn")
    private Date RequestedOn;

    @SerializedName("SentBytes")
    public int SentBytes;

    @SerializedName("TempBusinessID")
    private String TempBusinessID;

    @SerializedName("UserID")
    private String UserID;

    @SerializedName("clientConnectionType")
    private String clientConnectionType;

    @SerializedName("connectionID")
    private String connectionID;

    /**
     * The field is primitive, so a missing key leaves it false. Its getter is isTemporary() and
     * its setter is setTemporary().
     */
    @SerializedName("isTemporary")
    private boolean isTemporary;

    @SerializedName("serverConnectionType")
    private String serverConnectionType;


    /**
     * Two models are equal only when their connectionID values match, and two null IDs also count
     * as equal. No other field is compared. hashCode is taken from connectionID alone, so equal
     * models hash alike in a HashSet or HashMap.
     */
    @Override
    public boolean equals(Object obj) {
        try {
            // instanceof is false for null, so equals(null) falls through to return false.
            if (obj instanceof ConnectionModel){
                ConnectionModel cModel = (ConnectionModel) obj;
                return Objects.equals(connectionID,cModel.getConnectionID());
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Objects.hashCode gives 0 for a null connectionID, so all models without an ID share hash 0
     * and are also equal to one another. If connectionID changes while the model is in a HashSet
     * or is a HashMap key, its hash changes and it can no longer be found there.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(connectionID);
    }

    public Date getAnswerTime() {
        return AnswerTime;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public String getClientConnectionType() {
        return clientConnectionType;
    }

    public Date getConnectTime() {
        return ConnectTime;
    }

    public String getConnectionID() {
        return connectionID;
    }

    public Date getDisconnectTime() {
        return DisconnectTime;
    }

    public Date getOfferTime() {
        return OfferTime;
    }

    public int getReceivedBytes() {
        return ReceivedBytes;
    }

    public Date getRequestedOn() {
        return RequestedOn;
    }

    public int getSentBytes() {
        return SentBytes;
    }

    public String getServerConnectionType() {
        return serverConnectionType;
    }

    public String getTempBusinessID() {
        return TempBusinessID;
    }

    public String getUserID() {
        return UserID;
    }

    public boolean isTemporary() {
        return isTemporary;
    }

    public void setAnswerTime(Date answerTime) {
        AnswerTime = answerTime;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public void setClientConnectionType(String clientConnectionType) {
        this.clientConnectionType = clientConnectionType;
    }

    public void setConnectTime(Date connectTime) {
        ConnectTime = connectTime;
    }

    /**
     * This is the only setter that changes what equals and hashCode see for this model.
     */
    public void setConnectionID(String connectionID) {
        this.connectionID = connectionID;
    }

    public void setDisconnectTime(Date disconnectTime) {
        DisconnectTime = disconnectTime;
    }

    public void setOfferTime(Date offerTime) {
        OfferTime = offerTime;
    }

    public void setReceivedBytes(int receivedBytes) {
        ReceivedBytes = receivedBytes;
    }

    public void setRequestedOn(Date requestedOn) {
        RequestedOn = requestedOn;
    }

    public void setSentBytes(int sentBytes) {
        SentBytes = sentBytes;
    }

    public void setServerConnectionType(String serverConnectionType) {
        this.serverConnectionType = serverConnectionType;
    }

    public void setTempBusinessID(String tempBusinessID) {
        TempBusinessID = tempBusinessID;
    }

    public void setTemporary(boolean temporary) {
        isTemporary = temporary;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
