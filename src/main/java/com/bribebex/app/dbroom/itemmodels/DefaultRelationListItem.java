package com.bribebex.app.dbroom.itemmodels;

import java.util.ArrayList;

import unnamed.DefaultRelationModel;
import unnamed.SerializedName;

/**
 * Wrapper that reads the "defaultRelations" array from JSON; the list is null when the key is
 * missing.
 */
public class DefaultRelationListItem {


    public ArrayList<DefaultRelationModel> getDefaultRelations() {
		return defaultRelations;
	}

	public void setDefaultRelations(ArrayList<DefaultRelationModel> defaultRelations) {
		this.defaultRelations = defaultRelations;
	}

	@SerializedName("defaultRelations")
    private ArrayList<DefaultRelationModel> defaultRelations;

}
