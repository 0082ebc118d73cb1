/*
 * Gson-mapped outstanding amount for one account, with its group and parent-group names. Setters
 * and getters write and read fields directly; accountGroupId, transactionId and parentGroupName
 * can be set but have no getter in this class.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class OutstandingAccount {
    @SerializedName("accountName")
    private String accountName;
    /**
     * This and the other id fields marked Expose(serialize = false) are read from JSON but left
     * out of the output when Gson is built with excludeFieldsWithoutExposeAnnotation.
     */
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
    /**
     * A boxed Double, so an amount missing from the JSON stays null, and unboxing getOutAmount's
     * result to double then throws NullPointerException.
     */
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

    public final void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public final void setOutAmount(Double outAmount) {
        this.outAmount = outAmount;
    }

    public final void setParentGroupName(String parentGroupName) {
        this.parentGroupName = parentGroupName;
    }

    public final void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public final String getGroupName() {
        return groupName;
    }
}
