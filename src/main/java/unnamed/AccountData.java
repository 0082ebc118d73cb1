package unnamed;

/**
 * Account record whose field names are fixed by the JsonKey values "cols", "accountId" and
 * "accountName".
 */
public final class AccountData {
    @JsonKey("cols")
    private AccountTaxInfo cols;
    @JsonKey("accountId")
    private String accountId;
    @JsonKey("accountName")
    private String accountName;

    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public final void setCols(AccountTaxInfo accountTaxInfo) {
        this.cols = accountTaxInfo;
    }
}
