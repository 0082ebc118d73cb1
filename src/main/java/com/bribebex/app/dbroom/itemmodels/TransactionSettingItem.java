/*
 * A Gson model of transaction settings: account and business identifiers, a set of boolean
 * switches, integer mode values and an array of transaction type ids. Primitive fields (the
 * booleans plus status, taxMode and eWayBillConfigValue) fall back to false or 0 when their keys
 * are missing, while the boxed and reference fields fall back to null. Accessors only read or
 * write fields.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionSettingItem {
    @SerializedName("accountGroupId")
    private String accountGroupId;

    @SerializedName("additionalData")
    private String additionalData;

    /**
     * Each boolean switch here is false when its key is absent, so a missing setting reads the
     * same as an explicit false.
     */
    @SerializedName("beatRouteArea")
    private boolean beatRouteArea;

    @SerializedName("branchDivision")
    private boolean branchDivision;

    @SerializedName("businessId")
    private String businessId;

    /**
     * Public and boxed, so this can be read or assigned directly, and it is null when the key is
     * missing. getDefaultPaymentMode returns that null as is.
     */
    @SerializedName("defaultPaymentMode")
    public Integer defaultPaymentMode;

    @SerializedName("disableNegativeStock")
    private boolean disableNegativeStock;

    /**
     * A public primitive int, so this is 0 when absent. Its accessors are named
     * geteWayBillConfigValue and seteWayBillConfigValue, from the field name's lowercase first
     * letter.
     */
    @SerializedName("eWayBillConfigValue")
    public int eWayBillConfigValue;

    /**
     * An Integer, so null when absent, unlike status and taxMode, which are primitive and default
     * to 0.
     */
    @SerializedName("gstType")
    private Integer gstType;

    @SerializedName("mrpWiseStock")
    private boolean mrpWiseStock;

    @SerializedName("status")
    private int status;

    @SerializedName("taxMode")
    private int taxMode;

    /**
     * Gson reads a JSON array of strings into this array. It is null when the key is missing and
     * has length 0 for [].
     */
    @SerializedName("transactionTypeId")
    private String[] transactionTypeId;

    @SerializedName("typeWiseNumberSeries")
    private boolean typeWiseNumberSeries;

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public String getBusinessId() {
        return businessId;
    }

    public Integer getDefaultPaymentMode() {
        return defaultPaymentMode;
    }

    public Integer getGstType() {
        return gstType;
    }

    public int getStatus() {
        return status;
    }

    public int getTaxMode() {
        return taxMode;
    }

    /**
     * The getter returns the stored array itself, so writing into its elements changes this
     * object's settings.
     */
    public String[] getTransactionTypeId() {
        return transactionTypeId;
    }

    public int geteWayBillConfigValue() {
        return eWayBillConfigValue;
    }

    public boolean isBeatRouteArea() {
        return beatRouteArea;
    }

    public boolean isBranchDivision() {
        return branchDivision;
    }

    public boolean isDisableNegativeStock() {
        return disableNegativeStock;
    }

    public boolean isMrpWiseStock() {
        return mrpWiseStock;
    }

    public boolean isTypeWiseNumberSeries() {
        return typeWiseNumberSeries;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setBeatRouteArea(boolean beatRouteArea) {
        this.beatRouteArea = beatRouteArea;
    }

    public void setBranchDivision(boolean branchDivision) {
        this.branchDivision = branchDivision;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setDefaultPaymentMode(Integer defaultPaymentMode) {
        this.defaultPaymentMode = defaultPaymentMode;
    }

    public void setDisableNegativeStock(boolean disableNegativeStock) {
        this.disableNegativeStock = disableNegativeStock;
    }

    public void setGstType(Integer gstType) {
        this.gstType = gstType;
    }

    public void setMrpWiseStock(boolean mrpWiseStock) {
        this.mrpWiseStock = mrpWiseStock;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaxMode(int taxMode) {
        this.taxMode = taxMode;
    }

    /**
     * The caller's array is stored without copying, so later writes to it by the caller show
     * through this object.
     */
    public void setTransactionTypeId(String[] transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
    }

    public void setTypeWiseNumberSeries(boolean typeWiseNumberSeries) {
        this.typeWiseNumberSeries = typeWiseNumberSeries;
    }

    public void seteWayBillConfigValue(int eWayBillConfigValue) {
        this.eWayBillConfigValue = eWayBillConfigValue;
    }
}
