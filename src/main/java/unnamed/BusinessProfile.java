/*
 * Holds one business account's profile as a Gson-mapped data object: each private field is bound
 * to a JSON key through @SerializedName, and plain getters and setters read and replace the
 * values. There is no validation, derived state or behavior. Every field is a reference type, so a
 * key missing from the JSON leaves its field null, and callers must check for null before unboxing
 * any Boolean or Integer.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class BusinessProfile {

    /**
     * Gson can create instances through this no-argument constructor, so every field starts null
     * until JSON or a setter fills it.
     */
    public BusinessProfile() {
        super();
    }

    /**
     * Dates and times such as this one are kept as raw strings, so no parsing or time-zone
     * handling happens here and the format is whatever the JSON carries.
     */
    @SerializedName("OpeningDate")
    private String openingDate;
    /**
     * JSON keys mix styles: most are capitalised, but this one and the logo, backup-time and
     * backup-flag keys start lowercase, and Gson matches keys by exact case, so changing any
     * annotation value breaks the binding for that field.
     */
    @SerializedName("webVersion")
    private Integer webVersion;
    @SerializedName("businessLogo")
    private String businessLogo;
    @SerializedName("UpiID")
    private String upiId;
    @SerializedName("UPIName")
    private String upiName;
    @SerializedName("Email")
    private String email;
    /**
     * Keys with an Is prefix map to fields without it; Boolean rather than boolean keeps an absent
     * key (null) distinct from false.
     */
    @SerializedName("IsAccountantOnly")
    private Boolean accountantOnly;
    @SerializedName("RegistrationOnBehalf")
    private Boolean registrationOnBehalf;
    @SerializedName("BusinessOwnerNumber")
    private String businessOwnerNumber;
    @SerializedName("IsDataOwner")
    private Boolean dataOwner;
    @SerializedName("IsRemote")
    private Boolean remote;

    @SerializedName("BusinessID")
    private String businessId;
    @SerializedName("BusinessName")
    private String businessName;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("BusinessProfileNumber")
    private String businessProfileNumber;

    @SerializedName("StateID")
    private String stateId;
    @SerializedName("State")
    private String state;
    /**
     * Numeric codes such as registration status, user type, status, tax mode and device type are
     * bare Integers whose meanings are not defined in this class.
     */
    @SerializedName("GSTRegistrationStatus")
    private Integer gstRegistrationStatus;
    @SerializedName("UserType")
    private Integer userType;
    @SerializedName("HSNApplicable")
    private Boolean hsnApplicable;
    @SerializedName("DeviceID")
    private String deviceId;
    @SerializedName("DataDrive")
    private String dataDrive;
    @SerializedName("GSTNumber")
    private String gstNumber;
    @SerializedName("CreatedOn")
    private String createdOn;
    @SerializedName("CreatedBy")
    private String createdBy;
    @SerializedName("UserID")
    private String userId;
    @SerializedName("ModifiedOn")
    private String modifiedOn;
    @SerializedName("GSTRegistrationDate")
    private String gstRegistrationDate;
    @SerializedName("ModifiedBy")
    private String modifiedBy;
    @SerializedName("Address")
    private String address;
    @SerializedName("Status")
    private Integer status;
    @SerializedName("TaxMode")
    private Integer taxMode;
    @SerializedName("lastBackupTime")
    private String lastBackupTime;
    @SerializedName("backupTime")
    private String backupTime;
    /**
     * Although the key reads like a flag, it is bound to an Integer, so the JSON must carry a
     * number here, not true or false.
     */
    @SerializedName("isBackupDone")
    private Integer backupDone;
    @SerializedName("FCMID")
    private String fcmId;
    @SerializedName("DeviceType")
    private Integer deviceType;


    /**
     * Returns null when the key was absent; assigning the result to a primitive boolean then
     * throws NullPointerException.
     */
    public final Boolean getRegistrationOnBehalf() {
        return registrationOnBehalf;
    }

    public final void setRegistrationOnBehalf(Boolean var) {
        registrationOnBehalf = var;
    }

    public final String getState() {
        return state;
    }


    public final void setState(String var) {
        state = var;
    }

    public final String getStateId() {
        return stateId;
    }


    public final void setStateId(String var) {
        stateId = var;
    }

    /**
     * Null if absent, like every other getter here; comparing with == against an int unboxes it
     * and throws on null.
     */
    public final Integer getStatus() {
        return status;
    }


    public final void setStatus(Integer var) {
        status = var;
    }

    public final Integer getTaxMode() {
        return taxMode;
    }


    public final void setTaxMode(Integer var) {
        taxMode = var;
    }

    /**
     * The UPI accessors are spelled getUPINAme, setUPINAme, getUPIId and setUPIId, and callers
     * must use these exact spellings.
     */
    public final String getUPINAme() {
        return upiName;
    }


    public final void setUPINAme(String var) {
        upiName = var;
    }

    public final String getUPIId() {
        return upiId;
    }


    public final void setUPIId(String var) {
        upiId = var;
    }

    public final String getUserId() {
        return userId;
    }


    public final void setUserId(String var) {
        userId = var;
    }

    public final String getUserName() {
        return userName;
    }


    public final void setUserName(String var) {
        userName = var;
    }

    public final Integer getUserType() {
        return userType;
    }


    public final void setUserType(Integer var) {
        userType = var;
    }

    /**
     * Read from the lowercase "webVersion" key, unlike most fields.
     */
    public final Integer getWebVersion() {
        return webVersion;
    }

    public final void setWebVersion(Integer var) {
        webVersion = var;
    }

    /**
     * Setters store the argument as given with no checks; passing null clears the field, and
     * Gson's default serialization then omits that key.
     */
    public final void setAddress(String var) {
        address = var;
    }

    public final void setBackupTime(String var) {
        backupTime = var;
    }

    public final void setBusinessId(String var) {
        businessId = var;
    }

    public final void setBusinessLogo(String var) {
        businessLogo = var;
    }

    public final void setBusinessName(String var) {
        businessName = var;
    }

    public final void setBusinessOwnerNumber(String var) {
        businessOwnerNumber = var;
    }

    public final void setBusinessProfileNumber(String var) {
        businessProfileNumber = var;
    }

    public final void setCreatedBy(String var) {
        createdBy = var;
    }

    public final void setCreatedOn(String var) {
        createdOn = var;
    }

    public final void setDataDrive(String var) {
        dataDrive = var;
    }

    public final void setDeviceId(String var) {
        deviceId = var;
    }

    public final void setDeviceType(Integer var) {
        deviceType = var;
    }

    public final void setEmail(String var) {
        email = var;
    }

    public final void setFcmId(String var) {
        fcmId = var;
    }

    public final void setGstNumber(String var) {
        gstNumber = var;
    }

    /**
     * Returns the raw address string exactly as received or set, with no formatting.
     */
    public final String getAddress() {
        return address;
    }

    public final void setGstRegistrationDate(String var) {
        gstRegistrationDate = var;
    }

    public final String getBackupTime() {
        return backupTime;
    }

    public final void setGstRegistrationStatus(Integer var) {
        gstRegistrationStatus = var;
    }

    public final String getBusinessId() {
        return businessId;
    }

    public final void setHsnApplicable(Boolean var) {
        hsnApplicable = var;
    }

    public final String getBusinessLogo() {
        return businessLogo;
    }

    public final void setAccountantOnly(Boolean var) {
        accountantOnly = var;
    }

    public final String getBusinessName() {
        return businessName;
    }

    /**
     * Takes an Integer to match the numeric "isBackupDone" key.
     */
    public final void setBackupDone(Integer var) {
        backupDone = var;
    }

    public final String getBusinessOwnerNumber() {
        return businessOwnerNumber;
    }

    public final void setDataOwner(Boolean var) {
        dataOwner = var;
    }

    public final String getBusinessProfileNumber() {
        return businessProfileNumber;
    }

    public final void setRemote(Boolean var) {
        remote = var;
    }

    public final String getCreatedBy() {
        return createdBy;
    }

    public final void setLastBackupTime(String var) {
        lastBackupTime = var;
    }

    public final String getCreatedOn() {
        return createdOn;
    }

    public final void setModifiedBy(String var) {
        modifiedBy = var;
    }

    public final String getDataDrive() {
        return dataDrive;
    }

    public final void setModifiedOn(String var) {
        modifiedOn = var;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final Integer getDeviceType() {
        return deviceType;
    }

    public final String getEmail() {
        return email;
    }

    public final String getFcmId() {
        return fcmId;
    }

    public final String getGstNumber() {
        return gstNumber;
    }

    public final String getGstRegistrationDate() {
        return gstRegistrationDate;
    }

    public final Integer getGstRegistrationStatus() {
        return gstRegistrationStatus;
    }

    /**
     * Null means the key was absent, which is distinct from false.
     */
    public final Boolean getHsnApplicable() {
        return hsnApplicable;
    }

    public final Boolean getAccountantOnly() {
        return accountantOnly;
    }

    public final Integer getBackupDone() {
        return backupDone;
    }

    public final Boolean getDataOwner() {
        return dataOwner;
    }

    public final Boolean getRemote() {
        return remote;
    }

    public final String getLastBackupTime() {
        return lastBackupTime;
    }

    public final String getModifiedBy() {
        return modifiedBy;
    }

    public final String getModifiedOn() {
        return modifiedOn;
    }

    /**
     * Returns the raw "OpeningDate" string; callers parse it themselves.
     */
    public final String getOpeningDate() {
        return openingDate;
    }

    public final void setOpeningDate(String var) {
        openingDate = var;
    }
}
