package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class AccountGroupHolder {
	
	/**
	 * Both lists stay null until the first add or JSON binding, so the getters may return null.
	 */
	@SerializedName("groupList")
	ArrayList<AccountBalance2> groupList;
	
	@SerializedName("accountList")
	ArrayList<AccountBalance2> accountList;

	public AccountGroupHolder() {
	}
	
	public final void addAccount(AccountBalance2 singlePersonAccount){
		if(accountList == null)
			accountList = new ArrayList<>();
		accountList.add(singlePersonAccount);
	}

	public final void addGroup(AccountBalance2 singlePersonAccount){
		if(groupList == null)
			groupList = new ArrayList<>();
		groupList.add(singlePersonAccount);
	}
	
	public final ArrayList<AccountBalance2> getAccountList() {
		return accountList;
	}
	
	public final ArrayList<AccountBalance2> getGroupList() {
		return groupList;
	}
}
