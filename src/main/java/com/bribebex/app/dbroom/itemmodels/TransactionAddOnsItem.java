/*
 * Holds a smaller set of add-on fields: name, nature, a GST flag as an Integer, and percentage and
 * value as Doubles. Its keys match those of the same fields in TransactionAddOnsExpenseItem, so
 * the same JSON object can fill either class. Gson skips the extra keys this class lacks.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionAddOnsItem {
    @SerializedName("isGst")
    private Integer isGst;
    @SerializedName("name")
    private String name;
    @SerializedName("nature")
    private Integer nature;
    @SerializedName("percentage")
    private Double percentage;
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

    public Double getPercentage() {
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

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
