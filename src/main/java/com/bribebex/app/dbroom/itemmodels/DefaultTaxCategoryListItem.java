package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;


/**
 * Wrapper for the "defaultTaxCategories" array, whose elements are TaxCategoryModel; it is null when
 * the key is missing.
 */
public class DefaultTaxCategoryListItem {


    public ArrayList<TaxCategoryModel> getDefaultTaxCategories() {
		return defaultTaxCategories;
	}

	public void setDefaultTaxCategories(ArrayList<TaxCategoryModel> defaultTaxCategories) {
		this.defaultTaxCategories = defaultTaxCategories;
	}

	@SerializedName("defaultTaxCategories")
    private ArrayList<TaxCategoryModel> defaultTaxCategories;

}
