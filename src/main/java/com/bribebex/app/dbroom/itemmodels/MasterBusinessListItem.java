/*
 * Wraps a MasterBusinessList under the masterDataJson key, so the expected JSON nests
 * masterDataJson, then businessList, then the records.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class MasterBusinessListItem {

    /**
     * Public, so callers can replace it directly without the setter.
     */
    @SerializedName("masterDataJson")
    public MasterBusinessList masterDataJson;

    public MasterBusinessList getMasterDataJson() {
        return masterDataJson;
    }

    public void setMasterDataJson(MasterBusinessList masterDataJson) {
        this.masterDataJson = masterDataJson;
    }
}
