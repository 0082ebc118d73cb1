package com.bribebex.app.dbroom.itemmodels;

import unnamed.pv2;

/**
 * Plain holder whose field names are fixed by the pv2 key on each field, so renaming a Java field
 * is harmless but changing a key string changes what is matched. Wrapper types are used
 * throughout, so any field may be null when its key is absent.
 */
public class CurrentBusinessItem {
    /**
     * Key casing differs between fields, some capitalised and some not, and each must match
     * exactly as written.
     */
    @pv2("Address")
    private String Address;

    @pv2("BusinessID")
    private String BusinessID;

    @pv2("BusinessName")
    private String BusinessName;

    @pv2("BusinessOwnerNumber")
    private String BusinessOwnerNumber;

    @pv2("BusinessProfileNumber")
    private String BusinessProfileNumber;

    @pv2("CreatedBy")
    private String CreatedBy;

    @pv2("CreatedOn")
    private String CreatedOn;

    @pv2("DataDrive")
    private String DataDrive;

    @pv2("DeviceID")
    private String DeviceID;

    @pv2("Email")
    private String Email;

    @pv2("GSTNumber")
    private String GSTNumber;

    @pv2("GSTRegistrationDate")
    private String GSTRegistrationDate;

    /**
     * Integer rather than int, so a missing value stays null instead of turning into zero.
     */
    @pv2("GSTRegistrationStatus")
    private Integer GSTRegistrationStatus;

    /**
     * Boolean rather than boolean; callers unboxing this must handle null.
     */
    @pv2("HSNApplicable")
    private Boolean HSNApplicable;

    @pv2("IsAccountantOnly")
    private Boolean IsAccountantOnly;

    @pv2("IsDataOwner")
    private Boolean IsDataOwner;

    @pv2("IsRemote")
    private Boolean IsRemote;

    @pv2("ModifiedBy")
    private String ModifiedBy;

    @pv2("ModifiedOn")
    private String ModifiedOn;

    @pv2("OpeningDate")
    private String OpeningDate;

    @pv2("RegistrationOnBehalf")
    private Boolean RegistrationOnBehalf;

    @pv2("State")
    private String State;

    @pv2("StateID")
    private String StateID;

    @pv2("Status")
    private Integer Status;

    @pv2("TaxMode")
    private Integer TaxMode;

    @pv2("UpiID")
    private String UpiID;

    @pv2("UserName")
    private String UserName;

    @pv2("UserType")
    private Integer UserType;

    /**
     * This key starts lowercase, unlike most keys in this class.
     */
    @pv2("businessLogo")
    private String businessLogo;

    /**
     * Held as an Integer, not a Boolean, so any number may appear here, not just two states.
     */
    @pv2("temporaryBusiness")
    private Integer temporaryBusiness;

    /**
     * The key is "UPIName" while the ID key below is "UpiID"; the casing differs and both must
     * stay as written.
     */
    @pv2("UPIName")
    private String UPIName;

    @pv2("backupTime")
    private String backupTime;

    @pv2("lastBackupTime")
    private String lastBackupTime;

    /**
     * The only field with no pv2 key, so it is set through its setter rather than by the keyed
     * mapping, and stays null until then.
     */
    private Integer DataRestore;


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

    /**
     * Returns null unless setDataRestore was called, since no key fills this field.
     */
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
     * Field and getter keep the "Is" prefix while the parameter drops it; the stored key is still
     * "IsAccountantOnly".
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
