/*
 * Holds a business id and a token string, both stored and returned unchanged.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ServerDataInfo {
    /**
     * The capitalised key "BusinessID" must match the JSON exactly; here the field name is the
     * same as the key.
     */
    @SerializedName("BusinessID")
    String BusinessID;
    @SerializedName("token")
    String token;

    public String getBusinessID() {
        return this.BusinessID;
    }

    public String getToken() {
        return this.token;
    }

    public void setBusinessID(String businessID) {
        this.BusinessID = businessID;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
