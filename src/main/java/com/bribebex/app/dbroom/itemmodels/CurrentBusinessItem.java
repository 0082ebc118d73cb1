/*
 * Holds one business record as a flat set of JSON-mapped values: Gson fills each annotated field
 * from the key named in its @SerializedName, and the getters and setters read and replace those
 * values with no checks or conversion. Every field is a reference type, so a key absent from the
 * JSON, or never set, leaves the field null, and callers that unbox the Integer or Boolean values
 * into primitives must handle that. Dates and times are kept as the raw strings received, so any
 * parsing or comparison happens in calling code.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


/**
 * No constructor is declared, so the implicit no-argument one creates an instance with every field
 * null until Gson or the setters fill it.
 */
public class CurrentBusinessItem {
    /**
     * Key matching is case-sensitive and must equal the JSON exactly; most keys here start with a
     * capital letter, but businessLogo, temporaryBusiness, backupTime and lastBackupTime start
     * lowercase, so a field can be renamed freely while editing an annotation string changes which
     * key is read.
     */
    @SerializedName("Address")
    private String Address;

    @SerializedName("BusinessID")
    private String BusinessID;

    @SerializedName("BusinessName")
    private String BusinessName;

    @SerializedName("BusinessOwnerNumber")
    private String BusinessOwnerNumber;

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

    @SerializedName("Email")
    private String Email;

    @SerializedName("GSTNumber")
    private String GSTNumber;

    @SerializedName("GSTRegistrationDate")
    private String GSTRegistrationDate;

    /**
     * Numeric codes are boxed Integer, so an absent key gives null rather than 0; what each number
     * means is decided outside this class, as it is for Status, TaxMode, UserType and
     * temporaryBusiness.
     */
    @SerializedName("GSTRegistrationStatus")
    private Integer GSTRegistrationStatus;

    /**
     * Flags are boxed Boolean, giving three states: true, false, or null when the key was missing.
     */
    @SerializedName("HSNApplicable")
    private Boolean HSNApplicable;

    @SerializedName("IsAccountantOnly")
    private Boolean IsAccountantOnly;

    @SerializedName("IsDataOwner")
    private Boolean IsDataOwner;

    @SerializedName("IsRemote")
    private Boolean IsRemote;

    @SerializedName("ModifiedBy")
    private String ModifiedBy;

    @SerializedName("ModifiedOn")
    private String ModifiedOn;

    @SerializedName("OpeningDate")
    private String OpeningDate;

    @SerializedName("RegistrationOnBehalf")
    private Boolean RegistrationOnBehalf;

    @SerializedName("State")
    private String State;

    @SerializedName("StateID")
    private String StateID;

    @SerializedName("Status")
    private Integer Status;

    @SerializedName("TaxMode")
    private Integer TaxMode;

    @SerializedName("UpiID")
    private String UpiID;

    @SerializedName("UserName")
    private String UserName;

    @SerializedName("UserType")
    private Integer UserType;

    @SerializedName("businessLogo")
    private String businessLogo;

    @SerializedName("temporaryBusiness")
    private Integer temporaryBusiness;

    /**
     * UPIName and UpiID are two distinct keys with different capitalisation, and each is matched
     * exactly as written.
     */
    @SerializedName("UPIName")
    private String UPIName;

    @SerializedName("backupTime")
    private String backupTime;

    @SerializedName("lastBackupTime")
    private String lastBackupTime;

    private Integer DataRestore;


    /**
     * Getters return the stored value or reference unchanged, null included, and do no formatting
     * or defaulting.
     */
    public String getAddress() {
        return Address;
    }

    public String getBackupTime() {
        return backupTime;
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

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getDataDrive() {
        return DataDrive;
    }

    public Integer getDataRestore() {
        return DataRestore;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public String getEmail() {
        return Email;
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

    /**
     * Returns the boxed value as stored; a caller writing if (item.getHSNApplicable()) throws
     * NullPointerException when the key was absent, so compare with Boolean.TRUE.equals(...) where
     * null is possible.
     */
    public Boolean getHSNApplicable() {
        return HSNApplicable;
    }

    public Boolean getIsAccountantOnly() {
        return IsAccountantOnly;
    }

    public Boolean getIsDataOwner() {
        return IsDataOwner;
    }

    public Boolean getIsRemote() {
        return IsRemote;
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
        return OpeningDate;
    }

    public Boolean getRegistrationOnBehalf() {
        return RegistrationOnBehalf;
    }

    public String getState() {
        return State;
    }

    public String getStateID() {
        return StateID;
    }

    /**
     * For example, JSON without a "Status" key makes this return null, and assigning it to an int
     * throws NullPointerException.
     */
    public Integer getStatus() {
        return Status;
    }

    public Integer getTaxMode() {
        return TaxMode;
    }

    public Integer getTemporaryBusiness() {
        return temporaryBusiness;
    }

    public String getUPIName() {
        return UPIName;
    }

    public String getUpiID() {
        return UpiID;
    }

    public String getUserName() {
        return UserName;
    }

    public Integer getUserType() {
        return UserType;
    }

    /**
     * Setters assign directly with no validation, so null, empty or badly formatted values are
     * stored as given; Gson writes the fields itself during deserialization rather than calling
     * these methods.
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

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setDataDrive(String dataDrive) {
        DataDrive = dataDrive;
    }

    public void setDataRestore(Integer dataRestore) {
        DataRestore = dataRestore;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public void setEmail(String email) {
        Email = email;
    }

    /**
     * The parameter has the same name as the field, so this. is needed; without it the assignment
     * would only change the parameter and the field would keep its old value.
     */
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

    /**
     * The parameter drops the Is prefix, but the assignment still writes the Is-prefixed field
     * bound to the "IsAccountantOnly" key; the same holds for the two setters below.
     */
    public void setIsAccountantOnly(Boolean accountantOnly) {
        IsAccountantOnly = accountantOnly;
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

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public void setModifiedOn(String modifiedOn) {
        ModifiedOn = modifiedOn;
    }

    public void setOpeningDate(String openingDate) {
        OpeningDate = openingDate;
    }

    public void setRegistrationOnBehalf(Boolean registrationOnBehalf) {
        RegistrationOnBehalf = registrationOnBehalf;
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

    public void setTemporaryBusiness(Integer temporaryBusiness) {
        this.temporaryBusiness = temporaryBusiness;
    }

    public void setUPIName(String UPIName) {
        this.UPIName = UPIName;
    }

    public void setUpiID(String upiID) {
        UpiID = upiID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserType(Integer userType) {
        UserType = userType;
    }
}
