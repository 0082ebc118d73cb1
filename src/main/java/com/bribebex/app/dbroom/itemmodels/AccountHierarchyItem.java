/*
 * Holds an account's id, name and group id, an amount and an integer level, all read by Gson from
 * the annotated keys. No method here computes or checks any of them.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class AccountHierarchyItem {

    @SerializedName("accountGroupId")
    private String accountGroupId;
    /**
     * Boxed, so an absent "outAmount" gives null, and unboxing it for arithmetic throws
     * NullPointerException.
     */
    @SerializedName("outAmount")
    private Double outAmount;
    @SerializedName("accountId")
    private String accountId;
    @SerializedName("accountName")
    private String accountName;
    /**
     * Primitive int, so a missing "level" reads as 0 and cannot be told apart from an explicit 0.
     */
    @SerializedName("level")
    private int level;

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public int getLevel() {
        return level;
    }

    public Double getOutAmount() {
        return outAmount;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOutAmount(Double outAmount) {
        this.outAmount = outAmount;
    }
}
