/*
 * Collects ledger accounts and ledger groups into two separate lists, which Gson maps to
 * "accountList" and "groupList".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class AccountsAndGroups {
    @SerializedName("accountList")
    ArrayList<LedgerAccount> accounts;
    @SerializedName("groupList")
    ArrayList<LedgerAccount> groups;

    public final void addAccount(final LedgerAccount account) {
        // Each list is created on its first add, so a getter returns null, not an empty list,
        // until something has been added to it.
        if (accounts == null) {
            accounts = new ArrayList<>();
        }
        accounts.add(account);
    }

    public final void addGroup(final LedgerAccount group) {
        if (groups == null) {
            groups = new ArrayList<>();
        }
        groups.add(group);
    }

    public final ArrayList<LedgerAccount> getAccounts() {
        return accounts;
    }

    public final ArrayList<LedgerAccount> getGroups() {
        return groups;
    }
}
