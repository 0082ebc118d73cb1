package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


/**
 * Reduced add-on line with only flag, name, nature, percentage and value.
 */
public class TransactionAddOnsItem {
    @SerializedName("isGst")
    private Integer isGst;
    @SerializedName("name")
    private String name;
    @SerializedName("nature")
    private Integer nature;
    /**
     * Integer percentage, so a fractional rate cannot be held; values converted from the Double in
     * TransactionAddOnsExpenseItem lose their fraction.
     */
    @SerializedName("percentage")
    private Integer percentage;
    @SerializedName("value")
    private Double value;

    public Integer getIsGst() {
        return isGst;
    }

    public String getName() {
        return name;
    }

    public Integer getNature() {
        return nature;
    }

    public Integer getPercentage() {
        return percentage;
    }

    public Double getValue() {
        return value;
    }

    public void setIsGst(Integer isGst) {
        this.isGst = isGst;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNature(Integer nature) {
        this.nature = nature;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
