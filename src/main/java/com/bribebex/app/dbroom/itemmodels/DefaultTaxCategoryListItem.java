package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

import unnamed.BrandRecord;

/**
 * Wrapper for the "defaultTaxCategories" array, whose elements are BrandRecord; it is null when
 * the key is missing.
 */
public class DefaultTaxCategoryListItem {


    public ArrayList<BrandRecord> getDefaultTaxCategories() {
		return defaultTaxCategories;
	}

	public void setDefaultTaxCategories(ArrayList<BrandRecord> defaultTaxCategories) {
		this.defaultTaxCategories = defaultTaxCategories;
	}

	@SerializedName("defaultTaxCategories")
    private ArrayList<BrandRecord> defaultTaxCategories;

}
