/*
 * Holds a party's contact, tax and balance details as a Gson model, including a list of Address
 * entries; fields map one-to-one to JSON keys with no checks or derived values.
 */
package com.bribebex.app.dbroom.itemmodels;

import unnamed.Address;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.List;


public class PartyDetailItemModel {
    @SerializedName("accountId")
    @Expose(serialize = false)
    private String accountId;
    /**
     * A list even though the key is singular; it is null when the key is absent, so callers must
     * check it before taking the first entry.
     */
    @SerializedName("address")
    private List<Address> address;
    /**
     * Boxed Double, so an absent balance reads as null rather than 0.
     */
    @SerializedName("currentBalance")
    private Double currentBalance;
    @SerializedName("email")
    private String email;
    /**
     * gstNumber, panNumber and msmeUdyamNumber are kept as the strings given; nothing here checks
     * their format or length.
     */
    @SerializedName("gstNumber")
    private String gstNumber;
    @SerializedName("msmeUdyamNumber")
    private String msmeUdyamNumber;
    @SerializedName("panNumber")
    private String panNumber;
    @SerializedName("partyId")
    private String partyId;
    @SerializedName("partyName")
    private String partyName;
    /**
     * placeOfSupply and stateCode are separate strings, and nothing here keeps them consistent
     * with each other or with address.
     */
    @SerializedName("placeOfSupply")
    private String placeOfSupply;
    @SerializedName("primaryMobileNumber")
    private String primaryMobileNumber;
    /**
     * printDetails is an opaque string passed through unchanged.
     */
    @SerializedName("printDetails")
    private String printDetails;
    @SerializedName("stateCode")
    private String stateCode;

    public String getAccountId() {
        return accountId;
    }

    public List<Address> getAddress() {
        return address;
    }

    public Double getCurrentBalance() {
        return currentBalance;
    }

    public String getEmail() {
        return email;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public String getMsmeUdyamNumber() {
        return msmeUdyamNumber;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getPlaceOfSupply() {
        return placeOfSupply;
    }

    public String getPrimaryMobileNumber() {
        return primaryMobileNumber;
    }

    public String getPrintDetails() {
        return printDetails;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAddress(List<Address> address) {
        this.address = address;
    }

    public void setCurrentBalance(Double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setMsmeUdyamNumber(String msmeUdyamNumber) {
        this.msmeUdyamNumber = msmeUdyamNumber;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPlaceOfSupply(String placeOfSupply) {
        this.placeOfSupply = placeOfSupply;
    }

    public void setPrimaryMobileNumber(String primaryMobileNumber) {
        this.primaryMobileNumber = primaryMobileNumber;
    }

    public void setPrintDetails(String printDetails) {
        this.printDetails = printDetails;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }
}
