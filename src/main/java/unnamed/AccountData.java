/*
 * Gson-mapped record of an account's id, name and a LedgerItem4, stored under the JSON keys
 * accountId, accountName and cols. Values come in only through the setters, and the class has no
 * getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AccountData {
    @SerializedName("cols")
    private LedgerItem4 cols;
    @SerializedName("accountId")
    private String accountId;
    @SerializedName("accountName")
    private String accountName;

    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public final void setCols(LedgerItem4 accountTaxInfo) {
        this.cols = accountTaxInfo;
    }
}
