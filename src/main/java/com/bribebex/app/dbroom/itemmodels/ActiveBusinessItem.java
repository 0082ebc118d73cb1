/*
 * Holds active-business state read by Gson. It covers a business number and id, a data drive
 * string, a restore value, an accountant-only flag, a user type, a business count and a view
 * state. Most JSON keys start with a capital letter and the field names copy them, while
 * activeBusinessId and viewState use lower-case keys; the annotations keep each exact casing.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;


public class ActiveBusinessItem {

    /**
     * Gson matches names exactly, so a JSON key "activeBusiness" would not fill this field. This
     * Integer and the String activeBusinessId are separate values that no code here keeps in step.
     */
    @SerializedName("ActiveBusiness")
    private Integer ActiveBusiness;
    @SerializedName("DataDrive")
    private String DataDrive;

    @SerializedName("DataRestore")
    private Integer DataRestore;

    @SerializedName("IsAccountantOnly")
    private Boolean IsAccountantOnly;
    @SerializedName("UserType")
    private Integer UserType;
    @SerializedName("BusinessCount")
    private Integer BusinessCount;

    @SerializedName("activeBusinessId")
    private String activeBusinessId;

    @Expose(serialize = false)
    @SerializedName("viewState")
    private String viewState;

    public Integer getActiveBusiness() {
        return ActiveBusiness;
    }

    public String getActiveBusinessId() {
        return activeBusinessId;
    }

    public Integer getBusinessCount() {
        return BusinessCount;
    }

    public String getDataDrive() {
        return DataDrive;
    }

    public Integer getDataRestore() {
        return DataRestore;
    }

    public Boolean getIsAccountantOnly() {
        return IsAccountantOnly;
    }

    public Integer getUserType() {
        return UserType;
    }

    public String getViewState() {
        return viewState;
    }

    /**
     * The parameter is lower-case and the field capitalised, so the assignment writes the field
     * without needing this.
     */
    public void setActiveBusiness(Integer activeBusiness) {
        ActiveBusiness = activeBusiness;
    }

    public void setActiveBusinessId(String activeBusinessId) {
        this.activeBusinessId = activeBusinessId;
    }

    public void setBusinessCount(Integer businessCount) {
        BusinessCount = businessCount;
    }

    public void setDataDrive(String dataDrive) {
        DataDrive = dataDrive;
    }

    public void setDataRestore(Integer dataRestore) {
        DataRestore = dataRestore;
    }

    public void setIsAccountantOnly(Boolean isAccountantOnly) {
        IsAccountantOnly = isAccountantOnly;
    }

    public void setUserType(Integer userType) {
        UserType = userType;
    }

    public void setViewState(String viewState) {
        this.viewState = viewState;
    }
}
