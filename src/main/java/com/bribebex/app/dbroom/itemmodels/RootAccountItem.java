/*
 * Pairs an account name with its account group id. Both are strings that Gson maps to the
 * same-named JSON keys, and they are stored and returned unchanged with no checks.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class RootAccountItem {
    @SerializedName("accountGroupId")
    private String accountGroupId;
    @SerializedName("accountName")
    private String accountName;

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
