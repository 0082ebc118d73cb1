/*
 * Full account record that Gson maps to and from JSON. It covers contact details, group, balance,
 * tax and location identifiers, route, currency, print text and an embedded OpeningLedgerModel.
 * Each field uses the key in its annotation, and every accessor just returns or stores the field
 * with no validation or conversion, so any value, null included, passes through unchanged.
 * AccountWithAddress extends it with an address list.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class AccountItemModel {
    /**
     * Gson matches keys case-sensitively, so a payload sending "AccountId" instead of "accountId"
     * leaves this field null.
     */
    @SerializedName("accountId")
    private String accountId;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    /**
     * email, mobile, phone and primaryMobileNumber are separate keys with no link in code; setting
     * one leaves the others as they were.
     */
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("phone")
    private String phone;
    @SerializedName("accountGroupId")
    private String accountGroupId;
    @SerializedName("accountGroupName")
    private String accountGroupName;
    /**
     * A missing key yields null rather than 0.0, so unboxing for sums needs a null check. Being
     * binary floating point, 0.1 + 0.2 gives 0.30000000000000004, not 0.3.
     */
    @SerializedName("balance")
    private Double balance;
    @SerializedName("stateId")
    private String stateId;
    /**
     * placeOfSupply and placeOfSupplyId are independent fields; changing one through its setter
     * does not touch the other.
     */
    @SerializedName("placeOfSupply")
    private String placeOfSupply;
    /**
     * Kept as raw text; nothing in this class parses it.
     */
    @SerializedName("lastConfig")
    private String lastConfig;
    @SerializedName("primaryMobileNumber")
    private String primaryMobileNumber;
    /**
     * Gson builds this nested object from the JSON object under "opening". When that key is
     * missing or null the field stays null, and getOpening() returns null.
     */
    @SerializedName("opening")
    private OpeningLedgerModel opening;
    /**
     * No code here keeps routeId and routeName in step, nor countryId and country.
     */
    @SerializedName("routeId")
    private String routeId;
    @SerializedName("routeName")
    private String routeName;
    @SerializedName("countryId")
    private String countryId;
    @SerializedName("country")
    private String country;
    /**
     * gstType, isSystem and groupTypeId are boxed: null when absent. Comparing two of them with ==
     * outside the cached range -128 to 127 compares references, so use equals or intValue.
     */
    @SerializedName("gstType")
    private Integer gstType;
    @SerializedName("isSystem")
    private Integer isSystem;
    @SerializedName("groupTypeId")
    private Integer groupTypeId;
    /**
     * Stored exactly as received; this class does no format check on panNumber, gstNumber or
     * msmeUdyamNumber.
     */
    @SerializedName("panNumber")
    private String panNumber;
    @SerializedName("gstNumber")
    private String gstNumber;
    @SerializedName("currency")
    private String currency;
    /**
     * Held as one string; this class does not interpret any structure inside it.
     */
    @SerializedName("printDetails")
    private String printDetails;
    @SerializedName("msmeUdyamNumber")
    private String msmeUdyamNumber;
    @SerializedName("placeOfSupplyId")
    private String placeOfSupplyId;

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public String getAccountGroupName() {
        return accountGroupName;
    }

    public String getAccountId() {
        return accountId;
    }

    public Double getBalance() {
        return balance;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public String getLastConfig() {
        return lastConfig;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlaceOfSupply() {
        return placeOfSupply;
    }

    public String getPrimaryMobileNumber() {
        return primaryMobileNumber;
    }

    public String getStateId() {
        return stateId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the instance the field holds, so changes made through the returned object alter this
     * account's data.
     */
    public OpeningLedgerModel getOpening() {
        return opening;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountry() {
        return country;
    }

    public Integer getGstType() {
        return gstType;
    }

    public Integer getIsSystem() {
        return isSystem;
    }

    public Integer getGroupTypeId() {
        return groupTypeId;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPrintDetails() {
        return printDetails;
    }

    public String getMsmeUdyamNumber() {
        return msmeUdyamNumber;
    }

    public String getPlaceOfSupplyId() {
        return placeOfSupplyId;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setAccountGroupName(String accountGroupName) {
        this.accountGroupName = accountGroupName;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLastConfig(String lastConfig) {
        this.lastConfig = lastConfig;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlaceOfSupply(String placeOfSupply) {
        this.placeOfSupply = placeOfSupply;
    }

    public void setPrimaryMobileNumber(String primaryMobileNumber) {
        this.primaryMobileNumber = primaryMobileNumber;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Replaces the embedded object reference; passing null clears it, and Gson's default settings
     * then omit the key on output.
     */
    public void setOpening(OpeningLedgerModel opening) {
        this.opening = opening;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setGstType(Integer gstType) {
        this.gstType = gstType;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public void setGroupTypeId(Integer groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPrintDetails(String printDetails) {
        this.printDetails = printDetails;
    }

    public void setMsmeUdyamNumber(String msmeUdyamNumber) {
        this.msmeUdyamNumber = msmeUdyamNumber;
    }

    public void setPlaceOfSupplyId(String placeOfSupplyId) {
        this.placeOfSupplyId = placeOfSupplyId;
    }
}
