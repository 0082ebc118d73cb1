/*
 * Carries an account's reference flag, balance and group id, each filled by Gson from the JSON key
 * named in its annotation; the accessors only read and write the fields.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;


public class AccountDetails {

    @SerializedName("acRefDetails")
    private Boolean acRefDetails;
    @SerializedName("balance")
    private Double balance;

    @Expose(serialize = false)
    @SerializedName("accountGroupId")
    private String accountGroupId;

    public Boolean getAcRefDetails() {
        return acRefDetails;
    }

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public Double getBalance() {
        return balance;
    }

    public void setAcRefDetails(Boolean acRefDetails) {
        this.acRefDetails = acRefDetails;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }
}
