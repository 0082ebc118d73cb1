/*
 * Gson-mapped record of one application error entry; each field maps to the JSON key named in its
 * annotation, and the getters and setters read and write the fields with no checks or conversion.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ErrorLog {
	@SerializedName("appErrorLogId")
	private String appErrorLogId;
	@SerializedName("callBackId")
	private String callBackId;
	/**
	 * This JSON key is capitalized, unlike the others, so a rename must keep the exact key or
	 * deserialization leaves businessId null.
	 */
	@SerializedName("BusinessID")
	private String businessId;
	@SerializedName("errorCode")
	private String errorCode;
	@SerializedName("message")
	private String message;
	@SerializedName("actionType")
	private String actionType;
	/**
	 * The time stays the raw string from JSON; nothing here parses or checks its format.
	 */
	@SerializedName("errorTime")
	private String errorTime;
	
	
	public String getActionType() {
		return actionType;
	}
	
	public String getAppErrorLogId() {
		return appErrorLogId;
	}
	
	public String getBusinessId() {
		return businessId;
	}
	
	public String getCallBackId() {
		return callBackId;
	}
	
	public String getErrorCode() {
		return errorCode;
	}
	
	public String getErrorTime() {
		return errorTime;
	}
	
	public String getMessage() {
		return message;
	}
	
	public void setActionType(String actionType) {
		this.actionType = actionType;
	}
	
	public void setAppErrorLogId(String appErrorLogId) {
		this.appErrorLogId = appErrorLogId;
	}
	
	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}
	
	public void setCallBackId(String callBackId) {
		this.callBackId = callBackId;
	}
	
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	
	public void setErrorTime(String errorTime) {
		this.errorTime = errorTime;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
}
