/*
 * Serializable, Gson-mapped ledger row for a party, holding its balance, balance type, group flag
 * and group ids. Identity in equals and hashCode rests on accountId alone, so two entries with the
 * same accountId but different balances are equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.io.Serializable;

public final class LedgerEntry3 implements Serializable {
    @SerializedName("accountId")
    private String accountId;
    @SerializedName("party")
    private String party;
    @SerializedName("partyBalance")
    private Double partyBalance;
    @SerializedName("balanceType")
    private String balanceType;
    /**
     * Bound to the JSON name isGroup while the field is named group; getIsGroup and setIsGroup are
     * its accessors.
     */
    @SerializedName("isGroup")
    private Boolean group;
    /**
     * Expose(serialize = false) keeps this field out of the output only when Gson is built with
     * excludeFieldsWithoutExposeAnnotation; it is still read on input.
     */
    @SerializedName("accountGroupId")
    @Expose(serialize = false)
    private String accountGroupId;
    @SerializedName("parentAccountGroupId")
    @Expose(serialize = false)
    private String parentAccountGroupId;

    public final String getAccountGroupId() {
        return this.accountGroupId;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final Double getPartyBalance() {
        return this.partyBalance;
    }

    public final String getBalanceType() {
        return this.balanceType;
    }

    public final Boolean getIsGroup() {
        return this.group;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LedgerEntry3) {
            // Calls equals on this entry's own accountId, so that id must be non-null here; the
            // other entry's id may be null.
            return this.accountId.equals(((LedgerEntry3) obj).accountId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Entries without an accountId fall back to identity hashing.
        return this.accountId != null ? this.accountId.hashCode() : System.identityHashCode(this);
    }

    public final String getParentAccountGroupId() {
        return this.parentAccountGroupId;
    }

    public final String getParty() {
        return this.party;
    }

    public final void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final void setPartyBalance(Double partyBalance) {
        this.partyBalance = partyBalance;
    }

    public final void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public final void setIsGroup(Boolean bool) {
        this.group = bool;
    }

    public final void setParentAccountGroupId(String parentAccountGroupId) {
        this.parentAccountGroupId = parentAccountGroupId;
    }

    public final void setParty(String party) {
        this.party = party;
    }

    // Members that the report code calls.
    private Double balance;

    /**
     * Stores balance, which is separate from partyBalance. It has no SerializedName, so Gson uses
     * its field name, and no getter reads it here.
     */
    public void setBalance(Double balance) {
        this.balance = balance;
    }
}
