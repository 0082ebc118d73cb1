package com.bribebex.app.dbroom.itemmodels;

import unnamed.pv2;

/**
 * Limit and usage arrive as strings; parse them before comparing or doing arithmetic.
 */
public class StorageQuotaModel {
    @pv2("limit")
    private String limit;
    @pv2("usage")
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
