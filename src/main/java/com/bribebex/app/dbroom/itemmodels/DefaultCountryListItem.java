/*
 * Carries six independent lists of OrganizationProfile, each mapped to its own numbered JSON key
 * from defaultCountries1 to defaultCountries6, with one getter and one setter per list.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

import unnamed.OrganizationProfile;

/**
 * No constructor is declared, so a new instance has all six lists null, and any key missing from
 * the JSON leaves its list null rather than empty.
 */
public class DefaultCountryListItem {
    /**
     * The digit in each annotation must match its field; swapping two annotation strings would
     * load each list into the other slot with no error raised.
     */
    @SerializedName("defaultCountries1")
    private ArrayList<OrganizationProfile> defaultCountries1;

    @SerializedName("defaultCountries2")
    private ArrayList<OrganizationProfile> defaultCountries2;

    @SerializedName("defaultCountries3")
    private ArrayList<OrganizationProfile> defaultCountries3;

    @SerializedName("defaultCountries4")
    private ArrayList<OrganizationProfile> defaultCountries4;

    @SerializedName("defaultCountries5")
    private ArrayList<OrganizationProfile> defaultCountries5;

    @SerializedName("defaultCountries6")
    private ArrayList<OrganizationProfile> defaultCountries6;

    /**
     * Getters return the same ArrayList instance held here, so callers that modify it change this
     * object.
     */
    public ArrayList<OrganizationProfile> getDefaultCountries1() {
        return defaultCountries1;
    }

    public ArrayList<OrganizationProfile> getDefaultCountries2() {
        return defaultCountries2;
    }

    public ArrayList<OrganizationProfile> getDefaultCountries3() {
        return defaultCountries3;
    }

    public ArrayList<OrganizationProfile> getDefaultCountries4() {
        return defaultCountries4;
    }

    public ArrayList<OrganizationProfile> getDefaultCountries5() {
        return defaultCountries5;
    }

    public ArrayList<OrganizationProfile> getDefaultCountries6() {
        return defaultCountries6;
    }

    /**
     * Setters store the given list, null included, without copying it, and touch no other list.
     */
    public void setDefaultCountries1(ArrayList<OrganizationProfile> defaultCountries1) {
        this.defaultCountries1 = defaultCountries1;
    }

    public void setDefaultCountries2(ArrayList<OrganizationProfile> defaultCountries2) {
        this.defaultCountries2 = defaultCountries2;
    }

    public void setDefaultCountries3(ArrayList<OrganizationProfile> defaultCountries3) {
        this.defaultCountries3 = defaultCountries3;
    }

    public void setDefaultCountries4(ArrayList<OrganizationProfile> defaultCountries4) {
        this.defaultCountries4 = defaultCountries4;
    }

    public void setDefaultCountries5(ArrayList<OrganizationProfile> defaultCountries5) {
        this.defaultCountries5 = defaultCountries5;
    }

    public void setDefaultCountries6(ArrayList<OrganizationProfile> defaultCountries6) {
        this.defaultCountries6 = defaultCountries6;
    }
}
