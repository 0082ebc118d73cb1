/*
 * Groups a list of MasterBusinessItemModel entries with a business count, both read by Gson from
 * the keys in their @SerializedName annotations.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class AllBusinessInfo {

    @SerializedName("activeBusinesses")
    List<MasterBusinessItemModel> activeBusinesses;

    /**
     * Primitive int, so a missing totalBusiness key yields 0 rather than null, and the value is
     * not derived from activeBusinesses.size().
     */
    @SerializedName("totalBusiness")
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
