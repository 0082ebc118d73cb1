/*
 * Holds one account's transfer row as a Gson-mapped record with account and group names, a parent
 * group name and an outgoing amount. It is filled through setters and read back through getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class AccountTransfer {

    @Expose(serialize = false)
    @SerializedName("accountGroupId")
    private String accountGroupId;
    @Expose(serialize = false)
    @SerializedName("accountId")
    private String accountId;
    @SerializedName("accountName")
    private String accountName;
    @SerializedName("groupName")
    private String groupName;
    /**
     * Boxed rather than primitive, so it stays null when the JSON has no outAmount or the setter
     * was never called.
     */
    @SerializedName("outAmount")
    private Double outAmount ;
    @SerializedName("parentGroupName")
    private String parentGroupName;

    public final String getAccountGroupId() {
        return this.accountGroupId;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final Double getOutAmount() {
        return this.outAmount;
    }

    /**
     * groupName and parentGroupName have setters but no getters here, so their values leave this
     * object only through Gson serialization.
     */
    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public final void setParentGroupName(String parentGroupName) {
        this.parentGroupName = parentGroupName;
    }


    public final void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public final void setOutAmount(Double outAmount) {
        this.outAmount = outAmount;
    }
}
