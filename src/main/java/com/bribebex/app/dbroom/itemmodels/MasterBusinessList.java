/*
 * Wraps the BusinessRecord entries that Gson reads from the businessList key. The accessors hand
 * the same ArrayList in and out without copying, and a missing key leaves null.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

import unnamed.BusinessRecord;

public class MasterBusinessList {

    @SerializedName("businessList")
    private ArrayList<BusinessRecord> businessList;

    public ArrayList<BusinessRecord> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(ArrayList<BusinessRecord> businessList) {
        this.businessList = businessList;
    }
}
