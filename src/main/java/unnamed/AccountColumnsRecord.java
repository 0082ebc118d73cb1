/*
 * Holds one account's identifier, display name and column data so Gson can write them under the
 * JSON keys "accountId", "accountName" and "cols"; the fields have setters only, so they are read
 * back only through serialization.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AccountColumnsRecord {
    @SerializedName("cols")
    private LedgerItem4 columns;
    @SerializedName("accountId")
    private String accountId;
    @SerializedName("accountName")
    private String accountName;

    public final void setAccountId(final String accountId) {
        this.accountId = accountId;
    }

    public final void setAccountName(final String accountName) {
        this.accountName = accountName;
    }

    public final void setColumns(final LedgerItem4 columns) {
        this.columns = columns;
    }
}
