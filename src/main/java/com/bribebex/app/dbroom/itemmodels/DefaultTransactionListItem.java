package com.bribebex.app.dbroom.itemmodels;

import java.util.ArrayList;

import unnamed.SerializedName;

/**
 * Wrapper for the "listDataModels" array; the list is null when that key is missing.
 */
public class DefaultTransactionListItem {
    public ArrayList<TransactionListDataModel> getListDataModels() {
		return listDataModels;
	}

	public void setListDataModels(ArrayList<TransactionListDataModel> listDataModels) {
		this.listDataModels = listDataModels;
	}

	@SerializedName("listDataModels")
    private ArrayList<TransactionListDataModel> listDataModels;

}
