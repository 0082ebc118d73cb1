package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.pv2;

/**
 * totalBusiness is a primitive int, so it reads 0 when unset, while the list stays null. It is
 * independent of the list's size.
 */
public class AllBusinessInfo {

    /**
     * Package-private, unlike the private fields elsewhere, so classes in this package can change
     * it directly.
     */
    @pv2("activeBusinesses")
    List<MasterBusinessItemModel> activeBusinesses;

    @pv2("totalBusiness")
    int totalBusiness;

    public AllBusinessInfo() {
    }

    public List<MasterBusinessItemModel> getActiveBusinesses() {
        return activeBusinesses;
    }

    public int getTotalBusiness() {
        return totalBusiness;
    }

    public void setActiveBusinesses(List<MasterBusinessItemModel> activeBusinesses) {
        this.activeBusinesses = activeBusinesses;
    }

    public void setTotalBusiness(int totalBusiness) {
        this.totalBusiness = totalBusiness;
    }
}
