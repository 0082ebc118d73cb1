package unnamed;
import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Account data for JSON; otherCols is read from JSON but never written out.
 */
public final class AccountInfo {

    @SerializedName("cols")
    private BalanceRow cols;

    @Expose(serialize = false)
    @SerializedName("otherCols")
    private LedgerAccount otherCols;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("accountGroupId")
    private String accountGroupId;

    @SerializedName("accountName")
    private String accountName;

    @SerializedName("accountGroupName")
    private String accountGroupName;

    @SerializedName("linkedAccounts")
    public List<LinkedAccount> linkedAccounts;

    public final void setCols(BalanceRow ledgerLine) {
        this.cols = ledgerLine;
    }
}
