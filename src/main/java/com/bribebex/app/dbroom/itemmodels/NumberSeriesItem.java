/*
 * Gson-mapped number-series entry holding a name, the numberSeriesId and transactionNumberId
 * strings, and the prefix, suffix and otherPrefix text; every field is a plain string that is null
 * when its key is absent.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class NumberSeriesItem{


	/**
	 * The prefix, suffix, otherPrefix, numberSeriesId and transactionNumberId keys match those of
	 * NumberItemModel, and Gson ignores unknown keys, so one JSON object can fill either class.
	 */
	@SerializedName("name")
	private String name;

	@SerializedName("numberSeriesId")
	private String numberSeriesId;

	@SerializedName("otherPrefix")
	private String otherPrefix;

	@SerializedName("prefix")
	private String prefix;

	@SerializedName("suffix")
	private String suffix;

	@SerializedName("transactionNumberId")
	private String transactionNumberId;


	public String getName(){
		return name;
	}

	public String getNumberSeriesId(){
		return numberSeriesId;
	}

	public String getOtherPrefix(){
		return otherPrefix;
	}

	public String getPrefix(){
		return prefix;
	}

	public String getSuffix(){
		return suffix;
	}

	public String getTransactionNumberId(){
		return transactionNumberId;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setNumberSeriesId(String numberSeriesId){
		this.numberSeriesId = numberSeriesId;
	}

	public void setOtherPrefix(String otherPrefix){
		this.otherPrefix = otherPrefix;
	}

	public void setPrefix(String prefix){
		this.prefix = prefix;
	}

	public void setSuffix(String suffix){
		this.suffix = suffix;
	}

	public void setTransactionNumberId(String transactionNumberId){
		this.transactionNumberId = transactionNumberId;
	}
}
