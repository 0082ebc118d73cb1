/*
 * Stores a group of string values that Gson maps to and from JSON, among them an access token,
 * client id, code verifier, state, payload and signature. It only holds these values and does no
 * checks or conversions.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TrueUserProfile {

    @SerializedName("accessToken")
    private String accessToken;


    @SerializedName("clientId")
    private String clientId;

    @SerializedName("codeVerifier")
    private String codeVerifier;


    /**
     * Four JSON keys here are capitalised (Payload, PhoneNumber, Signature, UserName), while the
     * rest are lowercase. Gson matches keys case-sensitively, so a lowercase payload key would not
     * fill this field.
     */
    @SerializedName("Payload")
    private String Payload;


    @SerializedName("PhoneNumber")
    private String PhoneNumber;


    @SerializedName("Signature")
    private String Signature;

    @SerializedName("state")
    private String state;

    @SerializedName("UserName")
    private String UserName;


    public String getAccessToken() {
        return accessToken;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCodeVerifier() {
        return codeVerifier;
    }

    public String getPayload() {
        return Payload;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getSignature() {
        return Signature;
    }

    public String getState() {
        return state;
    }

    public String getUserName() {
        return UserName;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCodeVerifier(String codeVerifier) {
        this.codeVerifier = codeVerifier;
    }

    /**
     * Assigns without this. because the parameter payload differs in case from the field Payload,
     * so there is no shadowing.
     */
    public void setPayload(String payload) {
        Payload = payload;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
