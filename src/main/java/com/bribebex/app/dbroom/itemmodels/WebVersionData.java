/*
 * Plain holder of an int version and a business id string, with no Gson annotations; version is 0
 * until it is set.
 */
package com.bribebex.app.dbroom.itemmodels;

public class WebVersionData {
    private int version;
    private String businessId;

    public String getBusinessId() {
        return businessId;
    }

    public int getVersion() {
        return version;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
