/*
 * Describes one business profile as Gson decodes it: identity and address, tax registration
 * settings, device and messaging ids, audit fields and backup state. Each field is bound to the
 * exact key in its @SerializedName, and Gson matches keys case-sensitively. The first group of
 * keys is capitalised, while backupTime, isBackupDone, lastBackupTime and openingDate use lower
 * camel case, so each string must match the payload exactly. Gson creates instances with the
 * no-argument constructor and writes fields directly, and the getters and setters only pass values
 * through.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class BusinessItemModel {

    @SerializedName("Address")
    private String Address;

    @SerializedName("BusinessID")
    private String BusinessID;

    @SerializedName("BusinessName")
    private String BusinessName;

    @SerializedName("BusinessProfileNumber")
    private String BusinessProfileNumber;

    @SerializedName("CreatedBy")
    private String CreatedBy;

    @SerializedName("CreatedOn")
    private String CreatedOn;

    @SerializedName("DataDrive")
    private String DataDrive;

    @SerializedName("DeviceID")
    private String DeviceID;

    /**
     * DeviceType, GSTRegistrationStatus, Status and TaxMode are boxed Integers with no meaning
     * attached in this class, and each is null when its key is absent.
     */
    @SerializedName("DeviceType")
    private Integer DeviceType;

    @SerializedName("FCMID")
    private String FCMID;

    /**
     * GSTNumber and its registration date and status come from three keys and are not checked
     * against one another, so a profile may carry any combination.
     */
    @SerializedName("GSTNumber")
    private String GSTNumber;

    @SerializedName("GSTRegistrationDate")
    private String GSTRegistrationDate;

    @SerializedName("GSTRegistrationStatus")
    private Integer GSTRegistrationStatus;

    /**
     * Boxed Boolean rather than boolean, so a missing key gives null, which throws
     * NullPointerException if unboxed in a condition.
     */
    @SerializedName("HSNApplicable")
    private Boolean HSNApplicable;

    @SerializedName("ModifiedBy")
    private String ModifiedBy;

    @SerializedName("ModifiedOn")
    private String ModifiedOn;

    /**
     * State and StateID come from separate keys, and setting one leaves the other unchanged.
     */
    @SerializedName("State")
    private String State;

    @SerializedName("StateID")
    private String StateID;

    @SerializedName("Status")
    private Integer Status;

    @SerializedName("TaxMode")
    private Integer TaxMode;

    @SerializedName("UserName")
    private String UserName;

    /**
     * backupTime and lastBackupTime are distinct keys held as raw strings, and no code here
     * compares them or parses their format.
     */
    @SerializedName("backupTime")
    private String backupTime;

    /**
     * Stored as an Integer, not a Boolean, so callers compare it to numeric values and must handle
     * null when the key is absent.
     */
    @SerializedName("isBackupDone")
    private Integer isBackupDone;

    @SerializedName("lastBackupTime")
    private String lastBackupTime;

    @SerializedName("openingDate")
    private String openingDate;

    public BusinessItemModel() {
    }

    public String getAddress() {
        return Address;
    }

    public String getBackupTime() {
        return backupTime;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public String getBusinessProfileNumber() {
        return BusinessProfileNumber;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getDataDrive() {
        return DataDrive;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public Integer getDeviceType() {
        return DeviceType;
    }

    public String getFCMID() {
        return FCMID;
    }

    public String getGSTNumber() {
        return GSTNumber;
    }

    public String getGSTRegistrationDate() {
        return GSTRegistrationDate;
    }

    public Integer getGSTRegistrationStatus() {
        return GSTRegistrationStatus;
    }

    public Boolean getHSNApplicable() {
        return HSNApplicable;
    }

    public Integer getIsBackupDone() {
        return isBackupDone;
    }

    public String getLastBackupTime() {
        return lastBackupTime;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public String getModifiedOn() {
        return ModifiedOn;
    }

    public String getOpeningDate() {
        return openingDate;
    }

    public String getState() {
        return State;
    }

    public String getStateID() {
        return StateID;
    }

    public Integer getStatus() {
        return Status;
    }

    public Integer getTaxMode() {
        return TaxMode;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The parameter is lower case while the field is Address, so the bare assignment targets the
     * field, and the same holds for the setters of the other capitalised fields.
     */
    public void setAddress(String address) {
        Address = address;
    }

    public void setBackupTime(String backupTime) {
        this.backupTime = backupTime;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public void setBusinessName(String businessName) {
        BusinessName = businessName;
    }

    public void setBusinessProfileNumber(String businessProfileNumber) {
        BusinessProfileNumber = businessProfileNumber;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setDataDrive(String dataDrive) {
        DataDrive = dataDrive;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public void setDeviceType(Integer deviceType) {
        DeviceType = deviceType;
    }

    /**
     * The parameter has the same name as the field, so this. is required here, and dropping it
     * would assign the parameter to itself and leave the field unchanged.
     */
    public void setFCMID(String FCMID) {
        this.FCMID = FCMID;
    }

    public void setGSTNumber(String GSTNumber) {
        this.GSTNumber = GSTNumber;
    }

    public void setGSTRegistrationDate(String GSTRegistrationDate) {
        this.GSTRegistrationDate = GSTRegistrationDate;
    }

    public void setGSTRegistrationStatus(Integer GSTRegistrationStatus) {
        this.GSTRegistrationStatus = GSTRegistrationStatus;
    }

    public void setHSNApplicable(Boolean HSNApplicable) {
        this.HSNApplicable = HSNApplicable;
    }

    public void setIsBackupDone(Integer isBackupDone) {
        this.isBackupDone = isBackupDone;
    }

    public void setLastBackupTime(String lastBackupTime) {
        this.lastBackupTime = lastBackupTime;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public void setModifiedOn(String modifiedOn) {
        ModifiedOn = modifiedOn;
    }

    public void setOpeningDate(String openingDate) {
        this.openingDate = openingDate;
    }

    public void setState(String state) {
        State = state;
    }

    public void setStateID(String stateID) {
        StateID = stateID;
    }

    public void setStatus(Integer status) {
        Status = status;
    }

    public void setTaxMode(Integer taxMode) {
        TaxMode = taxMode;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
