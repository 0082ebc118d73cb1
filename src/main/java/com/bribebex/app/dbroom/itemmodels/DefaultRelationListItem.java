/*
 * Wraps the JSON array under "defaultRelations" as a list of DefaultRelationModel elements. The
 * getter returns that list itself, and the list stays null when the key is absent.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

import unnamed.DefaultRelationModel;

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
