package unnamed;

/**
 * JSON row for an account's outstanding amount. accountGroupId, accountId, partyId and
 * transactionId carry JsonExpose(serialize = false), while accountName, groupName, outAmount and
 * parentGroupName do not. outAmount is a boxed Double and can be null.
 */
public final class OutstandingAccount {
    @JsonKey("accountName")
    private String accountName;
    @JsonKey("accountGroupId")
    @JsonExpose(serialize = false)
    private String accountGroupId;
    @JsonKey("accountId")
    @JsonExpose(serialize = false)
    private String accountId;
    @JsonKey("partyId")
    @JsonExpose(serialize = false)
    private String partyId;
    @JsonKey("groupName")
    private String groupName;
    @JsonKey("outAmount")
    private Double outAmount;
    @JsonKey("parentGroupName")
    private String parentGroupName;
    @JsonKey("transactionId")
    @JsonExpose(serialize = false)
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
}
