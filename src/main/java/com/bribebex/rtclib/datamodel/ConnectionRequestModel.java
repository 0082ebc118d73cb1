/*
 * Holds one connection request as Gson maps it from JSON. It carries IDs for the connection,
 * request, client, server, local app user and businesses, plus a phone number, business name,
 * request date and two flags. The key strings mix casing: ConnectionID, PhoneNumber and
 * RequestedOn are capitalised and the rest are camel case. Gson matches keys case-sensitively, so
 * each must stay exactly as the JSON sends it.
 */
package com.bribebex.rtclib.datamodel;

import com.google.gson.annotations.SerializedName;
import java.util.Date;


public class ConnectionRequestModel {

    /**
     * The JSON key is ConnectionID while the field is connectionId. Renaming the field leaves
     * reading unchanged, but changing the annotation string stops the value from being read.
     */
    @SerializedName("ConnectionID")
    private String connectionId;

    @SerializedName("PhoneNumber")
    private String phoneNumber;

    @SerializedName("accountantBusinessId")
    private String accountantBusinessId;

    @SerializedName("appLocalUserId")
    private String appLocalUserId;

    @SerializedName("businessID")
    private String businessID;

    @SerializedName("businessName")
    private String businessName;

    /**
     * clientUserId and RequestedOn have package-private access, so other classes in the datamodel
     * package can read and write them without the accessors.
     */
    @SerializedName("clientUserId")
    String clientUserId;

    @SerializedName("requestId")
    private String requestId;

    @SerializedName("RequestedOn")
    Date RequestedOn;

    @SerializedName("serverUserId")
    private String serverUserId;

    @SerializedName("tempBusinessId")
    private String tempBusinessId;

    /**
     * The field is primitive, so a missing isTemporary key reads as false.
     */
    @SerializedName("isTemporary")
    private boolean isTemporary;

    private boolean isOffer;

    public String getAccountantBusinessId() {
        return accountantBusinessId;
    }

    public String getAppLocalUserId() {
        return appLocalUserId;
    }

    public String getBusinessID() {
        return businessID;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getClientUserId() {
        return clientUserId;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRequestId() {
        return requestId;
    }

    public Date getRequestedOn() {
        return RequestedOn;
    }

    public String getServerUserId() {
        return serverUserId;
    }

    public String getTempBusinessId() {
        return tempBusinessId;
    }

    public boolean isOffer() {
        return isOffer;
    }

    public boolean isTemporary() {
        return isTemporary;
    }

    public void setAccountantBusinessId(String accountantBusinessId) {
        this.accountantBusinessId = accountantBusinessId;
    }

    public void setAppLocalUserId(String appLocalUserId) {
        this.appLocalUserId = appLocalUserId;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setClientUserId(String clientUserId) {
        this.clientUserId = clientUserId;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    public void setOffer(boolean offer) {
        isOffer = offer;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRequestedOn(Date requestedOn) {
        RequestedOn = requestedOn;
    }

    public void setServerUserId(String serverUserId) {
        this.serverUserId = serverUserId;
    }

    public void setTempBusinessId(String tempBusinessId) {
        this.tempBusinessId = tempBusinessId;
    }

    public void setTemporary(boolean temporary) {
        isTemporary = temporary;
    }
}
