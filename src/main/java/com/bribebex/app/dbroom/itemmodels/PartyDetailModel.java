/*
 * Holds a smaller set of party fields (id, name, email and primary mobile number) under the same
 * JSON keys that PartyDetailItemModel uses for them; Gson skips unknown keys by default, so the
 * same payload maps onto either class.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class PartyDetailModel {
    /**
     * Each field is a String left null when its key is absent, and no format checks are applied.
     */
    @SerializedName("email")
    private String email;
    @SerializedName("partyId")
    private String partyId;
    @SerializedName("partyName")
    private String partyName;
    @SerializedName("primaryMobileNumber")
    private String primaryMobileNumber;

    public String getEmail() {
        return email;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getPrimaryMobileNumber() {
        return primaryMobileNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPrimaryMobileNumber(String primaryMobileNumber) {
        this.primaryMobileNumber = primaryMobileNumber;
    }
}
