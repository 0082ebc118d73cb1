/*
 * Holds UPI settings for a business as plain strings, bound to JSON by Gson. The class only stores
 * and returns them.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class UPIItemModel {

    /**
     * BusinessID and BusinessId are two separate fields with their own keys and accessors, because
     * Gson matches keys case-sensitively. A payload that fills one leaves the other null, so read
     * the one your source actually sends.
     */
    @SerializedName("BusinessID")
    private String BusinessID;
    @SerializedName("BusinessId")
    private String BusinessId;
    /**
     * Stored as a String, not a Boolean, so callers compare its text rather than test a flag.
     */
    @SerializedName("ShowInSalesPrintOuts")
    private String ShowInSalesPrintOuts;
    @SerializedName("token")
    private String token;

    @SerializedName("UPIName")
    private String UPIName;

    /**
     * The key is UpiID, with mixed case unlike UPIName, and it must match the JSON exactly for the
     * field to be filled.
     */
    @SerializedName("UpiID")
    private String UpiID;

    public String getBusinessID() {
        return BusinessID;
    }

    public String getBusinessId() {
        return BusinessId;
    }

    public String getShowInSalesPrintOuts() {
        return ShowInSalesPrintOuts;
    }

    public String getToken() {
        return token;
    }

    public String getUPIName() {
        return UPIName;
    }

    public String getUpiID() {
        return UpiID;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public void setBusinessId(String businessId) {
        BusinessId = businessId;
    }

    public void setShowInSalesPrintOuts(String showInSalesPrintOuts) {
        ShowInSalesPrintOuts = showInSalesPrintOuts;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUPIName(String UPIName) {
        this.UPIName = UPIName;
    }

    public void setUpiID(String upiID) {
        UpiID = upiID;
    }
}
