package com.bribebex.app.dbroom.itemmodels;

import java.util.ArrayList;

import unnamed.BusinessRecord;
import unnamed.BusinessProfile;
import unnamed.pv2;

/**
 * Holds one current business next to a list of default businesses; the types differ, so one is not
 * an element of the other.
 */
public class DefaultBusiness {
    /**
     * The name is plural but this holds a single profile, not a list.
     */
    @pv2("currentBusinesses")
    private BusinessProfile currentBusinesses;

    @pv2("defaultBusinesses")
    private ArrayList<BusinessRecord> defaultBusinesses;

    public BusinessProfile getCurrentBusinesses() {
        return currentBusinesses;
    }

    public void setCurrentBusinesses(BusinessProfile currentBusinesses) {
        this.currentBusinesses = currentBusinesses;
    }

    public ArrayList<BusinessRecord> getDefaultBusinesses() {
        return defaultBusinesses;
    }

    public void setDefaultBusinesses(ArrayList<BusinessRecord> defaultBusinesses) {
        this.defaultBusinesses = defaultBusinesses;
    }
}
