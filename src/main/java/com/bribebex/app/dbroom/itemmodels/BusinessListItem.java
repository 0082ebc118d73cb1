/*
 * Holds one Gson-mapped response about a set of businesses: two separate lists of
 * MasterBusinessItemModel read from the keys "Business" and "businessList", a business count, an
 * active-connection number, the current business and an opening date. Every field is read and
 * written through plain getters and setters, with no checks or conversion.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.List;


public class BusinessListItem {
    @Expose(serialize = false)
    @SerializedName(value = "OpeningDate")
    private String OpeningDate;

    @SerializedName("activeConnections")
    private int activeConnections;

    /**
     * Gson matches keys by case, so "Business" and "businessList" fill two independent lists.
     */
    @SerializedName("Business")
    public List<MasterBusinessItemModel> business;

    /**
     * Stays 0 when the key is absent, and nothing ties it to the size of either list.
     */
    @SerializedName("businessCount")
    private int businessCount;

    @SerializedName("businessList")
    public List<MasterBusinessItemModel> businessList;

    @SerializedName("currentBusiness")
    private CurrentBusinessItem currentBusiness;

    public int getActiveConnections() {
        return activeConnections;
    }

    public List<MasterBusinessItemModel> getBusiness() {
        return business;
    }

    public int getBusinessCount() {
        return businessCount;
    }

    public List<MasterBusinessItemModel> getBusinessList() {
        return businessList;
    }

    public CurrentBusinessItem getCurrentBusiness() {
        return currentBusiness;
    }

    public String getOpeningDate() {
        return OpeningDate;
    }

    public void setActiveConnections(int activeConnections) {
        this.activeConnections = activeConnections;
    }

    public void setBusiness(List<MasterBusinessItemModel> business) {
        this.business = business;
    }

    public void setBusinessCount(int businessCount) {
        this.businessCount = businessCount;
    }

    public void setBusinessList(List<MasterBusinessItemModel> businessList) {
        this.businessList = businessList;
    }

    public void setCurrentBusiness(CurrentBusinessItem currentBusiness) {
        this.currentBusiness = currentBusiness;
    }

    public void setOpeningDate(String openingDate) {
        OpeningDate = openingDate;
    }
}
