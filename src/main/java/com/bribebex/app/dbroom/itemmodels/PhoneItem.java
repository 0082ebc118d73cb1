/*
 * Pairs a business id with a phone number, both plain strings that Gson binds to the JSON keys in
 * their annotations and leaves null when those keys are absent.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class PhoneItem {
    @SerializedName("businessId")
    private String businessId;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    public String getBusinessId() {
        return businessId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
