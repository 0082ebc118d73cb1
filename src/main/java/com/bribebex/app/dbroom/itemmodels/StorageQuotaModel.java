/*
 * Carries limit and usage exactly as the strings Gson reads. Any numeric comparison between them
 * needs the caller to parse both first, since nothing here converts them.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class StorageQuotaModel {
    @SerializedName("limit")
    private String limit;
    @SerializedName("usage")
    private String usage;

    public String getLimit() {
        return limit;
    }

    public String getUsage() {
        return usage;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }
}
