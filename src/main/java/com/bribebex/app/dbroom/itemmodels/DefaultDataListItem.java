/*
 * Pairs a business identifier string with the DefaultDataJson parsed from the nested
 * "defaultDataJson" object. Both fields are public, so callers may bypass the getters and setters.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class DefaultDataListItem {
	
	public String getBusinessId() {
		return businessId;
	}
	public DefaultDataJson getDefaultDataJson() {
		return defaultDataJson;
	}
	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}
	public void setDefaultDataJson(DefaultDataJson defaultDataJson) {
		this.defaultDataJson = defaultDataJson;
	}

	@SerializedName("businessId")
	public String businessId;

	@SerializedName("defaultDataJson")
	public DefaultDataJson defaultDataJson;

}
