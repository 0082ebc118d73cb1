/*
 * Gson-mapped number series with its name, id, and created and modified dates kept as raw strings,
 * an isSystem value, and a nested list of TransactionNumberItem rows that Gson fills from the
 * transactionNumbers array.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class NumberSeriesItemModel {


	@SerializedName("createdDate")
	private String createdDate;

	/**
	 * Kept as a boxed Integer rather than Boolean, so the JSON must give a number here; it is null
	 * when the key is absent.
	 */
	@SerializedName("isSystem")
	private Integer isSystem;

	@SerializedName("modifiedDate")
	private String modifiedDate;

	@SerializedName("name")
	private String name;

	@SerializedName("numberSeriesId")
	private String numberSeriesId;

	/**
	 * Null, not empty, when the key is missing; the getter returns this same list.
	 */
	@SerializedName("transactionNumbers")
	private List<TransactionNumberItem> transactionNumbers;


	public String getCreatedDate(){
		return createdDate;
	}

	public Integer getIsSystem(){
		return isSystem;
	}

	public String getModifiedDate(){
		return modifiedDate;
	}

	public String getName(){
		return name;
	}

	public String getNumberSeriesId(){
		return numberSeriesId;
	}

	public List<TransactionNumberItem> getTransactionNumbers(){
		return transactionNumbers;
	}

	public void setCreatedDate(String createdDate){
		this.createdDate = createdDate;
	}

	public void setIsSystem(Integer isSystem){
		this.isSystem = isSystem;
	}

	public void setModifiedDate(String modifiedDate){
		this.modifiedDate = modifiedDate;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setNumberSeriesId(String numberSeriesId){
		this.numberSeriesId = numberSeriesId;
	}

	public void setTransactionNumbers(List<TransactionNumberItem> transactionNumbers){
		this.transactionNumbers = transactionNumbers;
	}
}
