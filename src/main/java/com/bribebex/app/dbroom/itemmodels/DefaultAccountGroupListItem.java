/*
 * Wraps one list of AccountGroup under the JSON key "defaultAccountGroups".
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

import unnamed.AccountGroup;

public class DefaultAccountGroupListItem {
    @SerializedName("defaultAccountGroups")
    private ArrayList<AccountGroup> defaultAccountGroups;

    /**
     * The only constructor takes the list, so instances built in code start with it already set;
     * the reference is stored as given, null included.
     */
    public DefaultAccountGroupListItem(ArrayList<AccountGroup> defaultAccountGroups) {
        this.defaultAccountGroups = defaultAccountGroups;
    }

    public ArrayList<AccountGroup> getDefaultAccountGroups() {
        return defaultAccountGroups;
    }

    public void setDefaultAccountGroups(ArrayList<AccountGroup> defaultAccountGroups) {
        this.defaultAccountGroups = defaultAccountGroups;
    }
}
