package unnamed;

import java.util.List;

/**
 * Account data for JSON; otherCols is read from JSON but never written out.
 */
public final class AccountInfo {

    @JsonName("cols")
    private LedgerLine cols;

    @ExposeField(serialize = false)
    @JsonName("otherCols")
    private LedgerAccount otherCols;

    @JsonName("accountId")
    private String accountId;

    @JsonName("accountGroupId")
    private String accountGroupId;

    @JsonName("accountName")
    private String accountName;

    @JsonName("accountGroupName")
    private String accountGroupName;

    @JsonName("linkedAccounts")
    public List<LinkedAccount> linkedAccounts;

    public final void setCols(LedgerLine ledgerLine) {
        this.cols = ledgerLine;
    }
}
