package unnamed;

public final class BusinessRecord {
    @pv2("BusinessID")
    private String businessId;

    @pv2("isActive")
    private Integer active;


    @pv2("BusinessName")
    private String businessName;


    @pv2("DataDrive")
    private String dataDrive;

    @pv2("autoBackupTime")
    private String autoBackupTime;

    @pv2("Status")
    private Integer status;

    @pv2("temporaryBusiness")
    private Integer temporary;


    @pv2("overwriteBusiness")
    private Integer overwrite;


    @pv2("BusinessOwnerNumber")
    private String ownerNumber;


    @pv2("BusinessProfileNumber")
    private String profileNumber;

    @pv2("UserType")
    private Integer userType;

    @pv2("GSTRegistrationStatus")
    private Integer gstRegistrationStatus;

    @pv2("businessLogo")
    private String logo;

    @pv2("IsDataOwner")
    private Boolean dataOwner;

    @pv2("IsRemote")
    private Boolean remote;

    @pv2("RegistrationOnBehalf")
    private Boolean registrationOnBehalf;

    @pv2("IsAccountantOnly")
    private Boolean accountantOnly;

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
