/*
 * Holds an account's id, name and LedgerRow2 column values for Gson, which maps each private field
 * to the JSON key named in its annotation; the class exposes setters only.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AccountRecord {

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCols(LedgerRow2 cols) {
        this.cols = cols;
    }

    @SerializedName("accountId")
    private String accountId;
    @SerializedName("accountName")
    private String accountName;
    @SerializedName("cols")
    private LedgerRow2 cols;
}
