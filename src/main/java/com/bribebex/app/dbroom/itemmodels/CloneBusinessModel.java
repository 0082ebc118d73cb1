/*
 * Mirrors one business record as Gson reads and writes it. It carries identity fields, tax fields,
 * creator and modifier details, device details, backup state and a web version. Each field maps to
 * a fixed JSON key through @SerializedName, and the accessors only copy values in and out, with no
 * checks or conversion. Dates and times are kept as strings exactly as received, so any parsing
 * happens wherever they are used.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class CloneBusinessModel {
    /**
     * Most keys here start with a capital letter and match the field name. Gson matches keys by
     * case, so a payload that sends "address" instead of "Address" leaves this null.
     */
    @SerializedName("Address")
    private String Address;

    @SerializedName("BusinessID")
    private String BusinessID;

    @SerializedName("BusinessName")
    private String BusinessName;

    @SerializedName("BusinessProfileNumber")
    private String BusinessProfileNumber;

    /**
     * Stored separately from BusinessID; nothing in this class links the two ids.
     */
    @SerializedName("ClonedBusinessID")
    private String ClonedBusinessID;

    @SerializedName("CreatedBy")
    private String CreatedBy;

    /**
     * CreatedOn and ModifiedOn are plain strings, not parsed dates, and are returned unchanged.
     */
    @SerializedName("CreatedOn")
    private String CreatedOn;

    @SerializedName("DataDrive")
    private String DataDrive;

    @SerializedName("DeviceID")
    private String DeviceID;

    /**
     * Boxed Integer codes such as DeviceType, GSTRegistrationStatus, Status and TaxMode stay null
     * when their key is absent, which sets them apart from an explicit 0.
     */
    @SerializedName("DeviceType")
    private Integer DeviceType;

    /**
     * Kept as an opaque string and not checked here.
     */
    @SerializedName("FCMID")
    private String FCMID;

    @SerializedName("GSTNumber")
    private String GSTNumber;

    @SerializedName("GSTRegistrationDate")
    private String GSTRegistrationDate;

    @SerializedName("GSTRegistrationStatus")
    private Integer GSTRegistrationStatus;

    /**
     * Boxed Boolean, so it can hold three states: true, false, or null when "HSNApplicable" is
     * missing.
     */
    @SerializedName("HSNApplicable")
    private Boolean HSNApplicable;

    @SerializedName("ModifiedBy")
    private String ModifiedBy;

    @SerializedName("ModifiedOn")
    private String ModifiedOn;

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

    @SerializedName("backupTime")
    private String backupTime;

    /**
     * An Integer rather than a boolean, and the class does not restrict which numbers it may hold.
     */
    @SerializedName("isBackupDone")
    private Integer isBackupDone;

    /**
     * The JSON key "IsSupport" differs in case from the field name isSupport. Its accessors are
     * named getSupport and setSupport.
     */
    @SerializedName("IsSupport")
    private Boolean isSupport;

    @SerializedName("lastBackupTime")
    private String lastBackupTime;

    /**
     * Reads the lower-case key "openingDate", unlike the "OpeningDate" key that BusinessListItem
     * reads, so the two classes take different keys.
     */
    @SerializedName("openingDate")
    private String openingDate;

    /**
     * Boxed Integer, null when "webVersion" is absent.
     */
    @SerializedName("webVersion")
    private Integer webVersion;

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

    public String getClonedBusinessID() {
        return ClonedBusinessID;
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

    /**
     * Returns the boxed value, so assigning it to a boolean throws NullPointerException when the
     * key was missing.
     */
    public Boolean getSupport() {
        return isSupport;
    }

    public Integer getTaxMode() {
        return TaxMode;
    }

    public String getUserName() {
        return UserName;
    }

    public Integer getWebVersion() {
        return webVersion;
    }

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

    public void setClonedBusinessID(String clonedBusinessID) {
        ClonedBusinessID = clonedBusinessID;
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

    public void setFCMID(String fcmid) {
        FCMID = fcmid;
    }

    public void setGSTNumber(String gstNumber) {
        GSTNumber = gstNumber;
    }

    public void setGSTRegistrationDate(String gstRegistrationDate) {
        GSTRegistrationDate = gstRegistrationDate;
    }

    public void setGSTRegistrationStatus(Integer gstRegistrationStatus) {
        GSTRegistrationStatus = gstRegistrationStatus;
    }

    public void setHSNApplicable(Boolean hsnApplicable) {
        HSNApplicable = hsnApplicable;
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

    public void setSupport(Boolean isSupport) {
        this.isSupport = isSupport;
    }

    public void setTaxMode(Integer taxMode) {
        TaxMode = taxMode;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setWebVersion(Integer webVersion) {
        this.webVersion = webVersion;
    }
}
