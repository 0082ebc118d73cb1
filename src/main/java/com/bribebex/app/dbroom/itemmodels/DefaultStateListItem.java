/*
 * Wraps the "defaultStates" array as DefaultStateRecord elements, returned as the same list object
 * Gson built, or null when the key is missing from the input.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

import unnamed.DefaultStateRecord;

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
