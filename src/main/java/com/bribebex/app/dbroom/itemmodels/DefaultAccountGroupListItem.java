package com.bribebex.app.dbroom.itemmodels;

import java.util.ArrayList;

import unnamed.AccountGroup;
import unnamed.pv2;

/**
 * Has only a one-argument constructor and no no-argument one, so code that builds instances
 * reflectively needs one supplied elsewhere.
 */
public class DefaultAccountGroupListItem {
    @pv2("defaultAccountGroups")
    private ArrayList<AccountGroup> defaultAccountGroups;

    /**
     * Stores the given list itself, not a copy, so later changes by the caller show through.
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
