/*
 * Carries one add-on entry between JSON and Java through Gson, which binds each @SerializedName
 * key straight to its field rather than going through the accessors. Renaming a field therefore
 * leaves its JSON key unchanged.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;


public class ProductAddOnsItemModel {

    @SerializedName("addOnsId")
    private String addOnsId;

    @SerializedName("percentage")
    private Double percentage;

    @SerializedName("value")
    private Double value;

    @Expose(serialize = false)
    @SerializedName("groupId")
    private String groupId;

    @SerializedName("name")
    private String name;

    /**
     * Primitive, so a missing or null isGst key leaves false. Its setter is named setGst, but the
     * JSON key stays isGst.
     */
    @SerializedName("isGst")
    private boolean isGst;

    public String getAddOnsId() {
        return addOnsId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public Double getPercentage() {
        return percentage;
    }

    public Double getValue() {
        return value;
    }

    public boolean isGst() {
        return isGst;
    }

    public void setAddOnsId(String addOnsId) {
        this.addOnsId = addOnsId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGst(boolean gst) {
        isGst = gst;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
