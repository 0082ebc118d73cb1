/*
 * Gson-mapped request body carrying an account id, an account name and a nested AccountTransfer
 * written under the JSON key "cols"; it has setters only, so callers fill it before serializing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AccountRequest {
    @SerializedName("accountId")
    private String accountId;
    @SerializedName("accountName")
    private String accountName;
    @SerializedName("cols")
    private AccountTransfer columns;

    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public final void setColumns(AccountTransfer columns) {
        this.columns = columns;
    }
}
