/*
 * Carries one business's settings as Gson reads them from JSON: four boolean switches, a business
 * id and a GST type code. Values pass through the getters and setters untouched.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class BusinessSettingItemModel {

    /**
     * The primitive booleans default to false when their key is missing, so a missing flag cannot
     * be told apart from an explicit false.
     */
    @SerializedName("bearRouteArea")
    private boolean bearRouteArea;

    @SerializedName("branchDivision")
    private boolean branchDivision;

    @SerializedName("businessId")
    private String businessId;

    /**
     * Boxed Integer, so an absent "gstType" key stays null. Callers unboxing it to int must handle
     * that case.
     */
    @SerializedName("gstType")
    private Integer gstType;

    @SerializedName("mrpWiseStock")
    private boolean mrpWiseStock;

    @SerializedName("negativeStock")
    private boolean negativeStock;

    public String getBusinessId() {
        return businessId;
    }

    public Integer getGstType() {
        return gstType;
    }

    public boolean isBearRouteArea() {
        return bearRouteArea;
    }

    public boolean isBranchDivision() {
        return branchDivision;
    }

    public boolean isMrpWiseStock() {
        return mrpWiseStock;
    }

    public boolean isNegativeStock() {
        return negativeStock;
    }

    public void setBearRouteArea(boolean bearRouteArea) {
        this.bearRouteArea = bearRouteArea;
    }

    public void setBranchDivision(boolean branchDivision) {
        this.branchDivision = branchDivision;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setGstType(Integer gstType) {
        this.gstType = gstType;
    }

    public void setMrpWiseStock(boolean mrpWiseStock) {
        this.mrpWiseStock = mrpWiseStock;
    }

    public void setNegativeStock(boolean negativeStock) {
        this.negativeStock = negativeStock;
    }
}
