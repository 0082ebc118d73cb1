/*
 * Reads a business entry from JSON with an id, a name, and two Integer flags, isActive and
 * temporaryBusiness.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TemporaryBusinessItem {
    /**
     * The keys BusinessID and BusinessName start with capitals, and Gson matches keys
     * case-sensitively, so a payload with businessId or businessName leaves these fields null.
     */
    @SerializedName("BusinessID")
    private String BusinessID;

    @SerializedName("BusinessName")
    private String BusinessName;

    @SerializedName("isActive")
    private Integer isActive;

    @SerializedName("temporaryBusiness")
    private Integer temporaryBusiness;

    public String getBusinessID() {
        return BusinessID;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public Integer getTemporaryBusiness() {
        return temporaryBusiness;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the assignment
     * works without this.
     */
    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public void setBusinessName(String businessName) {
        BusinessName = businessName;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setTemporaryBusiness(Integer temporaryBusiness) {
        this.temporaryBusiness = temporaryBusiness;
    }
}
