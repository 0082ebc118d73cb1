package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * JSON row for an account's outstanding amount. accountGroupId, accountId, partyId and
 * transactionId carry JsonExpose(serialize = false), while accountName, groupName, outAmount and
 * parentGroupName do not. outAmount is a boxed Double and can be null.
 */
public final class OutstandingAccount {
    @SerializedName("accountName")
    private String accountName;
    @SerializedName("accountGroupId")
    @Expose(serialize = false)
    private String accountGroupId;
    @SerializedName("accountId")
    @Expose(serialize = false)
    private String accountId;
    @SerializedName("partyId")
    @Expose(serialize = false)
    private String partyId;
    @SerializedName("groupName")
    private String groupName;
    @SerializedName("outAmount")
    private Double outAmount;
    @SerializedName("parentGroupName")
    private String parentGroupName;
    @SerializedName("transactionId")
    @Expose(serialize = false)
    private String transactionId;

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

    public final void setAccountGroupId(String str) {
        this.accountGroupId = str;
    }

    public final void setAccountId(String str) {
        this.accountId = str;
    }

    public final void setAccountName(String str) {
        this.accountName = str;
    }

    public final void setGroupName(String str) {
        this.groupName = str;
    }

    public final void setOutAmount(Double d) {
        this.outAmount = d;
    }

    public final void setParentGroupName(String str) {
        this.parentGroupName = str;
    }

    public final void setPartyId(String str) {
        this.partyId = str;
    }

    public final void setTransactionId(String str) {
        this.transactionId = str;
    }

    public final String getGroupName() {
        return groupName;
    }
}
