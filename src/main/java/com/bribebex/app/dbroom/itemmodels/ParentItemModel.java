/*
 * Describes an account or account group with its parent group, with equality decided by account id
 * or, failing that, by group id, as equals below spells out.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ParentItemModel {
    @SerializedName("accountGroupId")
    private String accountGroupId;
    @SerializedName("accountId")
    private String accountId;
    /**
     * nature and Tree are primitive ints, so a key absent from the JSON leaves 0.
     */
    @SerializedName("nature")
    private int nature;
    @SerializedName("parentAccountGroupId")
    private String parentAccountGroupId;
    @SerializedName("parentAccountName")
    private String parentAccountName;
    /**
     * The JSON key is the capitalised "Tree", matching the field name.
     */
    @SerializedName("Tree")
    private int Tree;

    @Override
    public boolean equals(Object object) {
        // Only another ParentItemModel can match; accountId decides when both sides have one,
        // otherwise accountGroupId decides when both have that, and every other case returns
        // false.
        if (object instanceof ParentItemModel) {
            ParentItemModel parentItemModel = (ParentItemModel) object;
            if (getAccountId() != null && parentItemModel.getAccountId() != null) {
                // Once both accountIds are non-null, a mismatch returns false even if the group
                // ids match: a with account "A1" and group "G" against b with "A2" and "G" is
                // unequal.
                return accountId.equals(parentItemModel.accountId);
            } else if (getAccountGroupId() != null && parentItemModel.getAccountGroupId() != null){
                // Reached when either side lacks an accountId: a with account "A1" and group "G"
                // against b with no account and group "G" is equal.
                return getAccountGroupId().equals(parentItemModel.getAccountGroupId());
            }
        }
        return false;
    }

    /**
     * equals can match on either accountId or accountGroupId, so models that are equal may differ
     * in both fields; only a constant hash keeps equal models in the same bucket.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getNature() {
        return nature;
    }

    public String getParentAccountGroupId() {
        return parentAccountGroupId;
    }

    public String getParentAccountName() {
        return parentAccountName;
    }

    public int getTree() {
        return Tree;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setNature(int nature) {
        this.nature = nature;
    }

    public void setParentAccountGroupId(String parentAccountGroupId) {
        this.parentAccountGroupId = parentAccountGroupId;
    }

    public void setParentAccountName(String parentAccountName) {
        this.parentAccountName = parentAccountName;
    }

    public void setTree(int tree) {
        Tree = tree;
    }

    // The group's own name, which the account group tree query fills (GstReportDao.getAccountGroupTree).
    private String accountName;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
