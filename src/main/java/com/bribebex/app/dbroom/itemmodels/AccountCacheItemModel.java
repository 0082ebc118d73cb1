/*
 * Caches one account's name, ids, GST type, group type and system flag, with equality and hashing
 * based on accountId alone.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class AccountCacheItemModel {
    @SerializedName("name")
    private String name;
    @SerializedName("accountId")
    private String accountId;
    @SerializedName("gstType")
    private Integer gstType;
    @SerializedName("accountGroupId")
    private String accountGroupId;
    @SerializedName("groupTypeId")
    private Integer groupTypeId;
    @SerializedName("isSystem")
    private Integer isSystem;

    public String getName() {
        return name;
    }

    public String getAccountId() {
        return accountId;
    }

    public Integer getGstType() {
        return gstType;
    }

    public void setGstType(Integer gstType) {
        this.gstType = gstType;
    }

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public Integer getGroupTypeId() {
        return groupTypeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setGroupTypeId(Integer groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    public Integer getIsSystem() {
        return isSystem;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    /**
     * hashCode is overridden alongside equals, so hash-based collections treat equal instances
     * as the same.
     */
    @Override
    public boolean equals(Object obj) {
        // Every other field is ignored. For example, items with accountId "A1" and the names
        // "Cash" and "Bank" are equal, so a HashSet keeps only the first one added. A null
        // argument, or one of another class, fails instanceof and gives false.
        if (obj instanceof AccountCacheItemModel) {
            AccountCacheItemModel t = (AccountCacheItemModel) obj;
            // Two null accountIds compare equal; a null and a non-null accountId give false.
            return this.accountId == null ? t.getAccountId() == null : this.accountId.equals(t.getAccountId());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Null maps to 0, matching equals, where two null accountIds are equal. Changing accountId
        // through setAccountId while the item is in a HashSet, or is a HashMap key, changes its
        // hash, so remove it first and add it again afterwards.
        return accountId == null ? 0 : accountId.hashCode();
    }
}
