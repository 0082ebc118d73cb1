/*
 * Describes an account group by id and name, together with the ledgers under it. Gson parses each
 * element of the "accountLedgers" array into an AccountLedger.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class AccountGroupsItemModel {

    @SerializedName("accountGroupId")
    private String accountGroupId;

    @SerializedName("accountGroupName")
    private String accountGroupName;

    /**
     * Stays null when the JSON has no "accountLedgers" key, so anyone iterating
     * getAccountLedgers() has to check for null. An empty JSON array gives an empty list instead.
     */
    @SerializedName("accountLedgers")
    private List<AccountLedger> accountLedgers = null;


    public String getAccountGroupId() {
        return accountGroupId;
    }

    public String getAccountGroupName() {
        return accountGroupName;
    }

    public List<AccountLedger> getAccountLedgers() {
        return accountLedgers;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setAccountGroupName(String accountGroupName) {
        this.accountGroupName = accountGroupName;
    }

    public void setAccountLedgers(List<AccountLedger> accountLedgers) {
        this.accountLedgers = accountLedgers;
    }
}
