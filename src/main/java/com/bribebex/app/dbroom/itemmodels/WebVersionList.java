/*
 * Gson wrapper for the versionList JSON array, parsed into WebVersionItem objects; the list is
 * null if the key is missing.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class WebVersionList {
    @SerializedName("versionList")
    private List<WebVersionItem> versionList;

    public List<WebVersionItem> getVersionList() {
        return versionList;
    }

    public void setVersionList(List<WebVersionItem> versionList) {
        this.versionList = versionList;
    }
}
