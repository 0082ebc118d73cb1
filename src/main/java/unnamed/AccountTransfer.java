package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class AccountTransfer {

    /**
     * These two ids are read from JSON but never written out, since serialize is false.
     */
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
     * Boxed Double, so a missing amount stays null rather than zero; callers of getOutAmount must
     * check for null.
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

    public final void setGroupName(String str) {
        this.groupName = str;
    }

    public final void setParentGroupName(String str) {
        this.parentGroupName = str;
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

    public final void setOutAmount(Double d) {
        this.outAmount = d;
    }
}
