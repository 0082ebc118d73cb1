/*
 * Wraps the "listDataModels" array of TransactionListDataModel entries. The setter replaces the
 * reference without copying, and an absent key leaves the list null.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;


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
