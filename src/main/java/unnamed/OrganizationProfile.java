/*
 * Holds one account record that Gson reads from and writes to JSON. Gson sets the private fields
 * by reflection, using the keys named in @SerializedName. The getters and setters only copy values
 * in and out, with no checks or conversion. Dates stay as strings and numeric flags are boxed
 * Integers, so an absent key becomes null rather than zero.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.List;

/**
 * Gson creates instances through the implicit no-argument constructor, so every field stays null
 * until its key is read.
 */
public final class OrganizationProfile {

  @SerializedName("accountId")
  private String accountId;

  @Expose(serialize = false)
  @SerializedName("addresses")
  public List<Address> addresses;

  @SerializedName("accountGroupId")
  private String accountGroupId;
  @SerializedName("checked")
  private String checked;
  @SerializedName("countryId")
  private String countryId;
  @SerializedName("description")
  private String description;

  /**
   * Kept as raw text with no date parsing, so its format is whatever the JSON carries, and the
   * same holds for modifiedDate.
   */
  @SerializedName("createdDate")
  private String createdDate;

  @SerializedName("email")
  private String email;
  /**
   * Boxed so that a missing key stays null. Unboxing the getter's result into an int then throws
   * NullPointerException, and the same applies to gstType, isEditable, isSystem and status.
   */
  @SerializedName("groupTypeId")
  private Integer groupTypeId;
  @SerializedName("gstNumber")
  private String gstNumber;

  @SerializedName("gstType")
  private Integer gstType;
  @SerializedName("isEditable")
  private Integer isEditable;

  @SerializedName("isSystem")
  private Integer isSystem;

  @SerializedName("lastConfig")
  private String lastConfig;
  @SerializedName("mobile")
  private String mobile;

  @SerializedName("modifiedDate")
  private String modifiedDate;
  @SerializedName("msmeUdyamNumber")
  private String msmeUdyamNumber;
  @SerializedName("name")
  private String name;
  @SerializedName("panNumber")
  private String panNumber;
  @SerializedName("phone")
  private String phone;
  @SerializedName("currency")
  private String currency;

  public final String getCurrency() {
    return currency;
  }

  public final void setCurrency(String currency) {
    this.currency = currency;
  }
  @SerializedName("placeOfSupply")
  private String placeOfSupply;
  @SerializedName("placeOfSupplyId")
  private String placeOfSupplyId;
  @SerializedName("primaryMobileNumber")
  private String primaryMobileNumber;
  @SerializedName("printDetails")
  private String printDetails;
  @SerializedName("routeId")
  private String routeId;
  @SerializedName("stateId")
  private String stateId;
  @SerializedName("status")
  private Integer status;
  @SerializedName("title")
  private String title;

  public final String getTitle() {
    return title;
  }

  /**
   * Setters assign without validation, so null or empty values pass straight through. A null field
   * is left out of serialized JSON unless the Gson instance enables serializeNulls.
   */
  public final void setAccountGroupId(String accountGroupId) {
    this.accountGroupId = accountGroupId;
  }

  public final void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  public final void setCountryId(String countryId) {
    this.countryId = countryId;
  }

  public final void setCreatedDate(String createdDate) {
    this.createdDate = createdDate;
  }

  public final void setChecked(String checked) {
    this.checked = checked;
  }

  public final void setDescription(String description) {
    this.description = description;
  }

  public final void setEmail(String email) {
    this.email = email;
  }

  public final void setGroupTypeId(Integer groupTypeId) {
    this.groupTypeId = groupTypeId;
  }

  public final void setGstNumber(String gstNumber) {
    this.gstNumber = gstNumber;
  }

  public final void setGstType(Integer gstType) {
    this.gstType = gstType;
  }

  public final void setIsEditable(Integer isEditable) {
    this.isEditable = isEditable;
  }

  public final void setIsSystem(Integer isSystem) {
    this.isSystem = isSystem;
  }

  public final void setLastConfig(String lastConfig) {
    this.lastConfig = lastConfig;
  }

  public final void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public final void setModifiedDate(String modifiedDate) {
    this.modifiedDate = modifiedDate;
  }

  public final void setMsmeUdyamNumber(String msmeUdyamNumber) {
    this.msmeUdyamNumber = msmeUdyamNumber;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setPanNumber(String panNumber) {
    this.panNumber = panNumber;
  }

  public final void setPhone(String phone) {
    this.phone = phone;
  }

  public final void setPlaceOfSupply(String placeOfSupply) {
    this.placeOfSupply = placeOfSupply;
  }

  public final void setPlaceOfSupplyId(String placeOfSupplyId) {
    this.placeOfSupplyId = placeOfSupplyId;
  }

  public final void setPrimaryMobileNumber(String primaryMobileNumber) {
    this.primaryMobileNumber = primaryMobileNumber;
  }

  public final void setPrintDetails(String printDetails) {
    this.printDetails = printDetails;
  }

  public final void setRouteId(String routeId) {
    this.routeId = routeId;
  }

  public final void setStateId(String stateId) {
    this.stateId = stateId;
  }

  public final String getAccountGroupId() {
    return this.accountGroupId;
  }

  public final void setStatus(Integer status) {
    this.status = status;
  }

  public final String getAccountId() {
    return this.accountId;
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  public final String getCountryId() {
    return this.countryId;
  }

  public final String getCreatedDate() {
    return this.createdDate;
  }

  public final String getChecked() {
    return this.checked;
  }

  public final String getDescription() {
    return this.description;
  }

  public final String getEmail() {
    return this.email;
  }

  public final Integer getGroupTypeId() {
    return this.groupTypeId;
  }

  public final String getGstNumber() {
    return this.gstNumber;
  }

  public final Integer getGstType() {
    return this.gstType;
  }

  public final Integer getIsEditable() {
    return this.isEditable;
  }

  public final Integer getIsSystem() {
    return this.isSystem;
  }

  public final String getLastConfig() {
    return this.lastConfig;
  }

  public final String getMobile() {
    return this.mobile;
  }

  public final String getModifiedDate() {
    return this.modifiedDate;
  }

  public final String getMsmeUdyamNumber() {
    return this.msmeUdyamNumber;
  }

  public final String getName() {
    return this.name;
  }

  public final String getPanNumber() {
    return this.panNumber;
  }

  public final String getPhone() {
    return this.phone;
  }

  public final String getPlaceOfSupply() {
    return this.placeOfSupply;
  }

  public final String getPlaceOfSupplyId() {
    return this.placeOfSupplyId;
  }

  public final String getPrimaryMobileNumber() {
    return this.primaryMobileNumber;
  }

  public final String getPrintDetails() {
    return this.printDetails;
  }

  public final String getRouteId() {
    return this.routeId;
  }

  public final String getStateId() {
    return this.stateId;
  }

  /**
   * Returns null when the status key was absent from the JSON, so callers must check before
   * comparing it with a number.
   */
  public final Integer getStatus() {
    return this.status;
  }
}
