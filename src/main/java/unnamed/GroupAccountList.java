package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class GroupAccountList {
    /**
     * JSON keys "groupList" and "accountList" map to these fields.
     */
    @SerializedName("groupList")
    ArrayList<AccountGroupNode2> groupList;

    @SerializedName("accountList")
    ArrayList<AccountGroupNode2> accountList;

    /**
     * Lists are created on the first add, so both getters return null until something is added.
     */
    public final void addAccount(AccountGroupNode2 account) {
        if (this.accountList == null) {
            this.accountList = new ArrayList<>();
        }
        this.accountList.add(account);
    }

    public final void addGroup(AccountGroupNode2 group) {
        if (this.groupList == null) {
            this.groupList = new ArrayList<>();
        }
        this.groupList.add(group);
    }

    public final ArrayList<AccountGroupNode2> getAccountList() {
        return this.accountList;
    }

    public final ArrayList<AccountGroupNode2> getGroupList() {
        return this.groupList;
    }
}
