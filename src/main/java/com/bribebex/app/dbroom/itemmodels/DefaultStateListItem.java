package com.bribebex.app.dbroom.itemmodels;

import java.util.ArrayList;

import unnamed.SerializedName;
import unnamed.DefaultStateRecord;

/**
 * Wrapper for the "defaultStates" JSON array; the list stays null when that key is absent.
 */
public class DefaultStateListItem {


    public ArrayList<DefaultStateRecord> getDefaultStates() {
		return defaultStates;
	}

	public void setDefaultStates(ArrayList<DefaultStateRecord> defaultStates) {
		this.defaultStates = defaultStates;
	}

	@SerializedName("defaultStates")
    private ArrayList<DefaultStateRecord> defaultStates;

}
