/*
 * Holds six totals read as Double values: order total, total payable and total receivable, each
 * with an "asOn" twin under its own key. Nothing here derives one value from another, so every
 * figure is only what the JSON supplied.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class DueAndOrderData {

	/**
	 * A boxed Double rather than double, so an absent or JSON-null key leaves null here and in the
	 * other five fields. Unboxing a getter result without a null check throws
	 * NullPointerException.
	 */
	@SerializedName("asOnOrderTotal")
	private Double asOnOrderTotal;

	@SerializedName("asOnTotalPayable")
	private Double asOnTotalPayable;

	@SerializedName("asOnTotalReceivable")
	private Double asOnTotalReceivable;

	@SerializedName("orderTotal")
	private Double orderTotal;

	@SerializedName("totalPayable")
	private Double totalPayable;

	@SerializedName("totalReceivable")
	private Double totalReceivable;

	public Double getAsOnOrderTotal() {
		return this.asOnOrderTotal;
	}

	public Double getAsOnTotalPayable() {
		return this.asOnTotalPayable;
	}

	public Double getAsOnTotalReceivable() {
		return this.asOnTotalReceivable;
	}

	public Double getOrderTotal() {
		return this.orderTotal;
	}

	public Double getTotalPayable() {
		return this.totalPayable;
	}

	public Double getTotalReceivable() {
		return this.totalReceivable;
	}

	public void setAsOnOrderTotal(Double asOnOrderTotal) {
		this.asOnOrderTotal = asOnOrderTotal;
	}

	public void setAsOnTotalPayable(Double asOnTotalPayable) {
		this.asOnTotalPayable = asOnTotalPayable;
	}

	public void setAsOnTotalReceivable(Double asOnTotalReceivable) {
		this.asOnTotalReceivable = asOnTotalReceivable;
	}

	public void setOrderTotal(Double orderTotal) {
		this.orderTotal = orderTotal;
	}

	public void setTotalPayable(Double totalPayable) {
		this.totalPayable = totalPayable;
	}

	public void setTotalReceivable(Double totalReceivable) {
		this.totalReceivable = totalReceivable;
	}
}
