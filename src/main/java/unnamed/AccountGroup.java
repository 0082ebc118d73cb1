/*
 * Gson-mapped record of one account group, holding its id, names, parent id, type and flag codes
 * and two date strings, with plain getters and setters that store and return values without
 * checks. Each @SerializedName fixes the JSON key, so a Java field can be renamed without changing
 * the wire format, but changing an annotation changes the key Gson reads and writes. Gson builds
 * the object through the implicit no-argument constructor. A key missing from the JSON therefore
 * leaves the boxed fields null and the one primitive flag false.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AccountGroup {
	@SerializedName("accountGroupId")
	private String accountGroupId;
	@SerializedName("name")
	private String name;
	@SerializedName("title")
	private String title;
	@SerializedName("description")
	private String description;
	@SerializedName("groupTypeId")
	private Integer groupTypeId;
	/**
	 * This is the only primitive field, so an absent key leaves it false. The boxed Boolean and
	 * Integer flags stay null and need a null check before unboxing.
	 */
	@SerializedName("isPrimaryAccountGroup")
	private boolean isPrimaryAccountGroup;
	@SerializedName("parentAccountGroupId")
	private String parentAccountGroupId;
	@SerializedName("nature")
	private Integer nature;
	/**
	 * These codes are held as Integer rather than boolean, and nothing in this class converts or
	 * range-checks them.
	 */
	@SerializedName("isEditable")
	private Integer isEditable;
	@SerializedName("runningCustomerGroup")
	private Boolean runningCustomerGroup;
	@SerializedName("acRefDetails")
	private Boolean acRefDetails;
	@SerializedName("isSystem")
	private Integer isSystem;
	@SerializedName("status")
	private Integer status;
	/**
	 * Both dates stay as the raw JSON strings; nothing here parses or validates them.
	 */
	@SerializedName("createdDate")
	private String createdDate;
	@SerializedName("modifiedDate")
	private String modifiedDate;

	/**
	 * Four setters use names that differ from their fields: this one writes isPrimaryAccountGroup,
	 * and the next three write runningCustomerGroup, status and title.
	 */
	public final void setPrimaryAccountGroup(boolean isPrimaryAccountGroup2) {
		isPrimaryAccountGroup=isPrimaryAccountGroup2;
	}

	public final void setRunningCustomerGroupFlag(Boolean runningCustomerGroup2) {
		runningCustomerGroup=runningCustomerGroup2;
	}

	public final void setStatusCode(Integer status2) {
		status=status2;
	}

	public final void setTitleText(String title2) {
		title=title2;
	}

	public final Boolean getAcRefDetails() {
		return acRefDetails;
	}

	public final String getAccountGroupId() {
		return accountGroupId;
	}

	public final String getCreatedDate() {
		return createdDate;
	}

	public final String getDescription() {
		return description;
	}

	public final Integer getGroupTypeId() {
		return groupTypeId;
	}

	public final Integer getIsEditable() {
		return isEditable;
	}

	public final Integer getIsSystem() {
		return isSystem;
	}

	public final String getModifiedDate() {
		return modifiedDate;
	}

	public final String getName() {
		return name;
	}

	public final Integer getNature() {
		return nature;
	}

	public final String getParentAccountGroupId() {
		return parentAccountGroupId;
	}

	public final Boolean getRunningCustomerGroup() {
		return runningCustomerGroup;
	}

	public final Integer getStatus() {
		return status;
	}

	public final String getTitle() {
		return title;
	}

	/**
	 * Reads the primitive flag, so it returns false rather than null when the JSON had no value.
	 */
	public final boolean isPrimaryAccountGroup() {
		return isPrimaryAccountGroup;
	}

	public final void setAcRefDetails(Boolean acRefDetails2) {
		acRefDetails=acRefDetails2;
	}

	public final void setAccountGroupId(String accountGroupId2) {
		accountGroupId=accountGroupId2;
	}

	public final void setCreatedDate(String createdDate2) {
		createdDate=createdDate2;
	}

	public final void setDescription(String description2) {
		description=description2;
	}

	public final void setGroupTypeId(Integer groupTypeId2) {
		groupTypeId=groupTypeId2;
	}

	public final void setIsEditable(Integer isEditable2) {
		isEditable=isEditable2;
	}

	public final void setIsSystem(Integer isSystem2) {
		isSystem=isSystem2;
	}

	public final void setModifiedDate(String modifiedDate2) {
		modifiedDate=modifiedDate2;
	}

	public final void setName(String name2) {
		name=name2;
	}

	public final void setNature(Integer nature2) {
		nature=nature2;
	}

	public final void setParentAccountGroupId(String parentAccountGroupId2) {
		parentAccountGroupId=parentAccountGroupId2;
	}
}
