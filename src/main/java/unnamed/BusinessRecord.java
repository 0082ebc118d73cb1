/*
 * Gson-mapped business entry whose JSON keys differ from the Java names, so the SerializedName
 * values, not the field names, must match the server payload. Number and flag fields are boxed, so
 * a key absent from the JSON leaves its field null, and callers must check before unboxing. Only
 * selected, status, businessId, temporary and active have setters; every other field can change
 * only through parsing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class BusinessRecord {
    @SerializedName("BusinessID")
    private String businessId;

    /**
     * Filled from "isActive" as an integer, not a boolean, unlike the Is-prefixed keys that map to
     * Boolean fields.
     */
    @SerializedName("isActive")
    private Integer active;


    @SerializedName("BusinessName")
    private String businessName;


    @SerializedName("DataDrive")
    private String dataDrive;

    @SerializedName("autoBackupTime")
    private String autoBackupTime;

    @SerializedName("Status")
    private Integer status;

    /**
     * "temporaryBusiness" and "overwriteBusiness" both arrive as integers; overwrite has a getter
     * but no setter.
     */
    @SerializedName("temporaryBusiness")
    private Integer temporary;


    @SerializedName("overwriteBusiness")
    private Integer overwrite;


    @SerializedName("BusinessOwnerNumber")
    private String ownerNumber;


    @SerializedName("BusinessProfileNumber")
    private String profileNumber;

    @SerializedName("UserType")
    private Integer userType;

    @SerializedName("GSTRegistrationStatus")
    private Integer gstRegistrationStatus;

    /**
     * Comes from the "businessLogo" key and is returned by getBusinessLogo.
     */
    @SerializedName("businessLogo")
    private String logo;

    @SerializedName("IsDataOwner")
    private Boolean dataOwner;

    @SerializedName("IsRemote")
    private Boolean remote;

    @SerializedName("RegistrationOnBehalf")
    private Boolean registrationOnBehalf;

    @SerializedName("IsAccountantOnly")
    private Boolean accountantOnly;

    /**
     * Read from the "DataRestore" key, whatever the field name suggests, and exposed through
     * getSelected and setSelected.
     */
    @SerializedName("DataRestore")
    private Integer selected;

    public final Integer getSelected() {
        return selected;
    }

    public final void setSelected(Integer selected) {
        this.selected = selected;
    }

    public final String getBusinessId() {
        return businessId;
    }

    public final String getBusinessName() {
        return businessName;
    }

    public final String getAutoBackupTime() {
        return autoBackupTime;
    }

    public final String getOwnerNumber() {
        return ownerNumber;
    }
    public final String getProfileNumber() {return profileNumber;}

    public final String getBusinessLogo() {
        return logo;
    }
    public final String getDataDrive() {
        return dataDrive;
    }

    public final Integer getUserType() {
        return userType;
    }

    public final Integer getGstRegistrationStatus() {
        return gstRegistrationStatus;
    }

    public final Boolean getDataOwner() {
        return dataOwner;
    }

    public final Boolean getRemote() {
        return remote;
    }

    public final Integer getTemporary() {
        return temporary;
    }

    public final Integer getStatus() {
        return status;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public final void setTemporary(Integer temporary) {
        this.temporary = temporary;
    }

    public final Integer getOverwrite() {
        return overwrite;
    }

    public final Boolean getRegistrationOnBehalf() {
        return registrationOnBehalf;
    }

    public final Boolean getAccountantOnly() {
        return accountantOnly;
    }

    public final Integer getActive() {
        return active;
    }

    public final void setActive(Integer active) {
        this.active = active;
    }
}
