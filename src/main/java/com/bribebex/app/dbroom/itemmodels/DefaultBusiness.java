/*
 * Pairs a single current BusinessProfile, read from the key "currentBusinesses", with a list of
 * BusinessRecord from "defaultBusinesses"; no constructor is declared, so both start null.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

import unnamed.BusinessRecord;
import unnamed.BusinessProfile;

public class DefaultBusiness {
    /**
     * Despite the plural key, this holds one object, so the JSON value must be an object rather
     * than an array for Gson to read it.
     */
    @SerializedName("currentBusinesses")
    private BusinessProfile currentBusinesses;

    @SerializedName("defaultBusinesses")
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
