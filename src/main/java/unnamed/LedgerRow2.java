/*
 * Gson-mapped ledger row that pairs an account and its group names with a transaction, a party and
 * an outgoing amount. Getters exist for the account id, account name, amount and party id, while
 * every field has a setter.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LedgerRow2 {
    @Expose(serialize = false)
    @SerializedName("accountId")
    private String accountId;
    @Expose(serialize = false)
    @SerializedName("accountGroupId")
    private String accountGroupId;
    @SerializedName("accountName")
    private String accountName;
    @SerializedName("groupName")
    private String groupName;
    @Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;
    /**
     * Boxed, so it stays null when the JSON has no outAmount; unboxing getOutAmount() into a
     * double then throws NullPointerException.
     */
    @SerializedName("outAmount")
    private Double outAmount;

    @SerializedName("parentGroupName")
    private String parentGroupName;

    @Expose(serialize = false)
    @SerializedName("partyId")
    private String partyId;


    public final String getAccountId() {
        return this.accountId;
    }


    public final String getAccountName() {
        return this.accountName;
    }

    public final Double getOutAmount() {
        return this.outAmount;
    }

    public final String getPartyId() {
        return this.partyId;
    }

    public final void setAccountGroupId(final String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public final void setAccountId(final String accountId) {
        this.accountId = accountId;
    }

    public final void setAccountName(final String accountName) {
        this.accountName = accountName;
    }

    public final void setGroupName(final String groupName) {
        this.groupName = groupName;
    }

    public final void setOutAmount(final Double outAmount) {
        this.outAmount = outAmount;
    }

    public final void setParentGroupName(final String parentGroupName) {
        this.parentGroupName = parentGroupName;
    }

    public final void setPartyId(final String partyId) {
        this.partyId = partyId;
    }

    public final void setTransactionId(final String transactionId) {
        this.transactionId = transactionId;
    }
}
