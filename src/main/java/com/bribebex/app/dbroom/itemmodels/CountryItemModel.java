package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the country picker: the countries table's id and name.
 */
public class CountryItemModel {
    @SerializedName("countryId")
    private String countryId;

    @SerializedName("name")
    private String name;

    public String getCountryId() {
        return countryId;
    }

    public String getName() {
        return name;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
