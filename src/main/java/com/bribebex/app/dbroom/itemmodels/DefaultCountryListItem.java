package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

import unnamed.CountryItem;

/**
 * Countries arrive split across six numbered keys; each list is kept apart and any one may be
 * null.
 */
public class DefaultCountryListItem {
    /**
     * Keys must match the numbered names exactly; a seventh key would need its own field.
     */
    @SerializedName("defaultCountries1")
    private ArrayList<CountryItem> defaultCountries1;

    @SerializedName("defaultCountries2")
    private ArrayList<CountryItem> defaultCountries2;

    @SerializedName("defaultCountries3")
    private ArrayList<CountryItem> defaultCountries3;

    @SerializedName("defaultCountries4")
    private ArrayList<CountryItem> defaultCountries4;

    @SerializedName("defaultCountries5")
    private ArrayList<CountryItem> defaultCountries5;

    @SerializedName("defaultCountries6")
    private ArrayList<CountryItem> defaultCountries6;

    /**
     * Each getter returns the stored list directly, so callers who change it change the held data.
     */
    public ArrayList<CountryItem> getDefaultCountries1() {
        return defaultCountries1;
    }

    public ArrayList<CountryItem> getDefaultCountries2() {
        return defaultCountries2;
    }

    public ArrayList<CountryItem> getDefaultCountries3() {
        return defaultCountries3;
    }

    public ArrayList<CountryItem> getDefaultCountries4() {
        return defaultCountries4;
    }

    public ArrayList<CountryItem> getDefaultCountries5() {
        return defaultCountries5;
    }

    public ArrayList<CountryItem> getDefaultCountries6() {
        return defaultCountries6;
    }

    public void setDefaultCountries1(ArrayList<CountryItem> defaultCountries1) {
        this.defaultCountries1 = defaultCountries1;
    }

    public void setDefaultCountries2(ArrayList<CountryItem> defaultCountries2) {
        this.defaultCountries2 = defaultCountries2;
    }

    public void setDefaultCountries3(ArrayList<CountryItem> defaultCountries3) {
        this.defaultCountries3 = defaultCountries3;
    }

    public void setDefaultCountries4(ArrayList<CountryItem> defaultCountries4) {
        this.defaultCountries4 = defaultCountries4;
    }

    public void setDefaultCountries5(ArrayList<CountryItem> defaultCountries5) {
        this.defaultCountries5 = defaultCountries5;
    }

    public void setDefaultCountries6(ArrayList<CountryItem> defaultCountries6) {
        this.defaultCountries6 = defaultCountries6;
    }
}
