/*
 * Holds only an account group id and name, read by Gson from "accountGroupId" and
 * "accountGroupName". AccountGroupsItemModel uses the same keys, so one JSON object can fill
 * either class.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class AccountLastConfigItem {

    @SerializedName("accountGroupId")
    private String accountGroupId;

    @SerializedName("accountGroupName")
    private String accountGroupName;

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public String getAccountGroupName() {
        return accountGroupName;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setAccountGroupName(String accountGroupName) {
        this.accountGroupName = accountGroupName;
    }
}
