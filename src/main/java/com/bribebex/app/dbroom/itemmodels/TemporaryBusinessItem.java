package com.bribebex.app.dbroom.itemmodels;

import unnamed.pv2;

/**
 * Field names begin with upper case to match the keys "BusinessID" and "BusinessName" exactly.
 */
public class TemporaryBusinessItem {
    @pv2("BusinessID")
    private String BusinessID;

    @pv2("BusinessName")
    private String BusinessName;

    @pv2("isActive")
    private Integer isActive;

    @pv2("temporaryBusiness")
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

    public void setBusinessID(String businessID) {
        // Assigns without this, relying on the case difference between the parameter and the
        // field.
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
