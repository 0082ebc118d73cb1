/*
 * Holds a list of DuePaymentItemModel rows under "items" together with a count and two totals, all
 * read as given from the JSON.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class DuePaymentList {
	@SerializedName("items")
	private List<DuePaymentItemModel> items;

	/**
	 * A primitive int, so an absent key gives 0, not null. It is not computed from items, so it
	 * can differ from items.size().
	 */
	@SerializedName("totalCount")
	private int totalCount;

	@SerializedName("totalPayables")
	private Double totalPayables;

	@SerializedName("totalReceivables")
	private Double totalReceivables;

	public List<DuePaymentItemModel> getItems() {
		return this.items;
	}

	public int getTotalCount() {
		return this.totalCount;
	}

	public Double getTotalPayables() {
		return this.totalPayables;
	}

	public Double getTotalReceivables() {
		return this.totalReceivables;
	}

	public void setItems(List<DuePaymentItemModel> items) {
		this.items = items;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public void setTotalPayables(Double totalPayables) {
		this.totalPayables = totalPayables;
	}

	public void setTotalReceivables(Double totalReceivables) {
		this.totalReceivables = totalReceivables;
	}
}
