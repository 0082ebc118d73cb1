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
     * Boxed Double, so null means an amount was never set or was not in the JSON.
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

    public final void setAccountGroupId(final String str) {
        this.accountGroupId = str;
    }

    public final void setAccountId(final String str) {
        this.accountId = str;
    }

    public final void setAccountName(final String str) {
        this.accountName = str;
    }

    public final void setGroupName(final String str) {
        this.groupName = str;
    }

    public final void setOutAmount(final Double outAmount) {
        this.outAmount = outAmount;
    }

    public final void setParentGroupName(final String str) {
        this.parentGroupName = str;
    }

    public final void setPartyId(final String str) {
        this.partyId = str;
    }

    public final void setTransactionId(final String str) {
        this.transactionId = str;
    }
}
