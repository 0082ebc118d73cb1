/*
 * Holds one account ledger row for export: its group name, contact details, tax identifiers,
 * opening value, place of supply, and separate billing and shipping addresses. Gson fills each
 * private field from the JSON key in its annotation and writes it back the same way. groupTypeId
 * is the only numeric field, and everything else, pincodes and opening value included, is text.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ExportLedgerItem {

    /**
     * The ledger's group arrives by name rather than by id, while groupTypeId carries a number.
     */
    @SerializedName("accountGroupName")
    private String accountGroupName;

    /**
     * Billing and shipping details are four independent fields each. Nothing copies one set into
     * the other, so a missing shipping address stays null even when the billing address is filled.
     */
    @SerializedName("billingAddress")
    private String billingAddress;

    @SerializedName("billingCity")
    private String billingCity;

    /**
     * Pincodes are Strings. A JSON number is accepted and kept as its text, and leading zeros in a
     * quoted value survive.
     */
    @SerializedName("billingPincode")
    private String billingPincode;

    @SerializedName("billingState")
    private String billingState;

    @SerializedName("country")
    private String country;

    @SerializedName("email")
    private String email;

    /**
     * This is a boxed Integer, so it is null when the key is missing.
     */
    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    /**
     * gstNumber and panNumber are stored exactly as given, with no format or length check on
     * setting or parsing.
     */
    @SerializedName("gstNumber")
    private String gstNumber;

    @SerializedName("name")
    private String name;

    /**
     * The opening value is text here, as in ExportItem, so parse it before summing. For example,
     * Double.parseDouble("1500.50") gives 1500.5.
     */
    @SerializedName("openingValue")
    private String openingValue;

    @SerializedName("panNumber")
    private String panNumber;

    /**
     * placeOfSupply is its own field and is not derived from either address's state.
     */
    @SerializedName("placeOfSupply")
    private String placeOfSupply;

    /**
     * The mobile number is read only from the primaryMobileNumber key.
     */
    @SerializedName("primaryMobileNumber")
    private String primaryMobileNumber;

    @SerializedName("shippingAddress")
    private String shippingAddress;

    @SerializedName("shippingCity")
    private String shippingCity;

    @SerializedName("shippingPincode")
    private String shippingPincode;

    @SerializedName("shippingState")
    private String shippingState;



    /**
     * The accessors return and replace the fields as they are, with no trimming or null checks.
     */
    public String getAccountGroupName() {
        return accountGroupName;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getBillingCity() {
        return billingCity;
    }

    public String getBillingPincode() {
        return billingPincode;
    }

    public String getBillingState() {
        return billingState;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public Integer getGroupTypeId() {
        return groupTypeId;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public String getName() {
        return name;
    }

    public String getOpeningValue() {
        return openingValue;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public String getPlaceOfSupply() {
        return placeOfSupply;
    }

    public String getPrimaryMobileNumber() {
        return primaryMobileNumber;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public String getShippingCity() {
        return shippingCity;
    }

    public String getShippingPincode() {
        return shippingPincode;
    }

    public String getShippingState() {
        return shippingState;
    }

    public void setAccountGroupName(String accountGroupName) {
        this.accountGroupName = accountGroupName;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }

    public void setBillingPincode(String billingPincode) {
        this.billingPincode = billingPincode;
    }

    public void setBillingState(String billingState) {
        this.billingState = billingState;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGroupTypeId(Integer groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpeningValue(String openingValue) {
        this.openingValue = openingValue;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public void setPlaceOfSupply(String placeOfSupply) {
        this.placeOfSupply = placeOfSupply;
    }

    public void setPrimaryMobileNumber(String primaryMobileNumber) {
        this.primaryMobileNumber = primaryMobileNumber;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setShippingCity(String shippingCity) {
        this.shippingCity = shippingCity;
    }

    public void setShippingPincode(String shippingPincode) {
        this.shippingPincode = shippingPincode;
    }

    public void setShippingState(String shippingState) {
        this.shippingState = shippingState;
    }
}
