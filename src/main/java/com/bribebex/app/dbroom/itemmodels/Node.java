/*
 * Serializable account-group node holding an accountName, an accountGroupId, a
 * parentAccountGroupId string and a running amount. addAmount accumulates into amount, and equals
 * and hashCode both use accountGroupId only, so hash-based sets and maps treat nodes with the same
 * accountGroupId as one entry.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class Node implements Serializable {

    @SerializedName("accountGroupId")
    private String accountGroupId;
    @SerializedName("accountName")
    private String accountName;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("parentAccountGroupId")
    private String parentAccountGroupId;

    public Node() {

    }

    /**
     * Adds only when type is 0; any other type leaves amount unchanged. A null amount is first set
     * to 0.0 and a null argument adds nothing, e.g. starting from null, addAmount(5.0, 0) gives
     * 5.0, addAmount(2.5, 0) gives 7.5, addAmount(3.0, 1) keeps 7.5; on a fresh node
     * addAmount(null, 0) still turns null into 0.0.
     */
    public void addAmount(Double amount, int type) {
        if (type == 0) {
            if (this.amount == null) {
                this.amount = 0.0;
            }
            if (amount != null)
                this.amount = amount + this.amount;
        }
    }

    public Node(String accountName, String accountGroupId, String parentAccountGroupId) {
        this.accountName = accountName;
        this.accountGroupId = accountGroupId;
        this.parentAccountGroupId = parentAccountGroupId;
    }

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public String getAccountName() {
        return accountName;
    }

    public Double getAmount() {
        return amount;
    }

    public String getParentAccountGroupId() {
        return parentAccountGroupId;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setParentAccountGroupId(String parentAccountGroupId) {
        this.parentAccountGroupId = parentAccountGroupId;
    }

    public List<String> getChildList() {
        return null;
    }

    public boolean isInitiallyExpanded() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Node) {
            Node model = (Node) obj;
            // Throws NullPointerException when this node's accountGroupId is null. hashCode also
            // uses only accountGroupId.
            return accountGroupId.equals(model.getAccountGroupId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null accountGroupId hashes to 0.
        return accountGroupId != null ? accountGroupId.hashCode() : 0;
    }

}
