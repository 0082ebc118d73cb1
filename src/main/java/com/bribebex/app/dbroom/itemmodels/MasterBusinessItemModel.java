/*
 * Holds one business record as Gson maps it from JSON. It covers identifiers, name, numeric status
 * codes, ownership and remote flags, backup times and a logo string. The JSON keys mix capitalised
 * and camel-case spellings, and Gson matches keys case-sensitively, so each must appear exactly as
 * annotated. The accessors read and write fields with no checks, and every field is boxed, so a
 * missing key leaves null.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class MasterBusinessItemModel {

    /**
     * Keys in this first group start with a capital letter to match the JSON, while those from
     * isActive onward use lower camel case. Changing the case of an annotation would stop Gson
     * from filling that field.
     */
    @SerializedName("BusinessID")
    private String BusinessID;

    @SerializedName("BusinessProfileNumber")
    private String BusinessProfileNumber;

    @SerializedName("BusinessOwnerNumber")
    private String BusinessOwnerNumber;

    @SerializedName("BusinessName")
    private String BusinessName;

    /**
     * Kept as a raw Integer code. No mapping to named states happens in this class.
     */
    @SerializedName("Status")
    private Integer Status;

    @SerializedName("RegistrationOnBehalf")
    private Boolean RegistrationOnBehalf;

    @SerializedName("IsDataOwner")
    private Boolean IsDataOwner;

    @SerializedName("DataDrive")
    private String DataDrive;

    /**
     * A raw Integer like Status; any whole number is accepted.
     */
    @SerializedName("GSTRegistrationStatus")
    private Integer GSTRegistrationStatus;

    @SerializedName("IsRemote")
    private Boolean IsRemote;

    /**
     * Integer, unlike the Boolean flags above. A JSON true or false under this key makes Gson fail
     * to parse the object, and the accessors getIsActive and setIsActive keep the Integer type.
     */
    @SerializedName("isActive")
    private Integer isActive;

    /**
     * The backup times are plain Strings with no parsing, so their format is whatever the JSON
     * sends.
     */
    @SerializedName("autoBackupTime")
    private String autoBackupTime;

    @SerializedName("lastBackupTime")
    private String lastBackupTime;

    @SerializedName("temporaryBusiness")
    private Integer temporaryBusiness;

    @SerializedName("businessLogo")
    private String businessLogo;

    private Integer DataRestore;

    public String getAutoBackupTime() {
        return autoBackupTime;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public String getBusinessLogo() {
        return businessLogo;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public String getBusinessOwnerNumber() {
        return BusinessOwnerNumber;
    }

    public String getBusinessProfileNumber() {
        return BusinessProfileNumber;
    }

    public String getDataDrive() {
        return DataDrive;
    }

    public Integer getDataRestore() {
        return DataRestore;
    }

    public Integer getGSTRegistrationStatus() {
        return GSTRegistrationStatus;
    }

    public Integer getIsActive() {
        return isActive;
    }

    /**
     * Returns the boxed value, which is null rather than false when the key was missing.
     */
    public Boolean getIsDataOwner() {
        return IsDataOwner;
    }

    public Boolean getIsRemote() {
        return IsRemote;
    }

    public String getLastBackupTime() {
        return lastBackupTime;
    }

    public Boolean getRegistrationOnBehalf() {
        return RegistrationOnBehalf;
    }

    public Integer getStatus() {
        return Status;
    }

    public Integer getTemporaryBusiness() {
        return temporaryBusiness;
    }

    public void setAutoBackupTime(String autoBackupTime) {
        this.autoBackupTime = autoBackupTime;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public void setBusinessLogo(String businessLogo) {
        this.businessLogo = businessLogo;
    }

    public void setBusinessName(String businessName) {
        BusinessName = businessName;
    }

    public void setBusinessOwnerNumber(String businessOwnerNumber) {
        BusinessOwnerNumber = businessOwnerNumber;
    }

    public void setBusinessProfileNumber(String businessProfileNumber) {
        BusinessProfileNumber = businessProfileNumber;
    }

    public void setDataDrive(String dataDrive) {
        DataDrive = dataDrive;
    }

    /**
     * Sets the one field without an explicit JSON key, and does no validation.
     */
    public void setDataRestore(Integer dataRestore) {
        DataRestore = dataRestore;
    }

    public void setGSTRegistrationStatus(Integer GSTRegistrationStatus) {
        this.GSTRegistrationStatus = GSTRegistrationStatus;
    }

    public void setIsActive(Integer active) {
        isActive = active;
    }

    public void setIsDataOwner(Boolean dataOwner) {
        IsDataOwner = dataOwner;
    }

    public void setIsRemote(Boolean remote) {
        IsRemote = remote;
    }

    public void setLastBackupTime(String lastBackupTime) {
        this.lastBackupTime = lastBackupTime;
    }

    public void setRegistrationOnBehalf(Boolean registrationOnBehalf) {
        RegistrationOnBehalf = registrationOnBehalf;
    }

    public void setStatus(Integer status) {
        Status = status;
    }

    public void setTemporaryBusiness(Integer temporaryBusiness) {
        this.temporaryBusiness = temporaryBusiness;
    }

}
