package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Plain JSON data holder. Strings default to null and hsnApplicable to false until set.
 */
public final class BusinessRegistrationRequest {

    @SerializedName("adminName")
    private String adminName;
    @SerializedName("businessId")
    private String businessId;
    @SerializedName("businessName")
    private String businessName;
    /**
     * The date is kept as free text; no format is checked here.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("email")
    private String email;
    /**
     * gstNumber and gstStatus are stored independently, and neither is checked against the other.
     */
    @SerializedName("gstNumber")
    private String gstNumber;
    @SerializedName("gstStatus")
    private String gstStatus;
    /**
     * The JSON key keeps its "is" prefix while the field drops it. Renaming either breaks the
     * mapping.
     */
    @SerializedName("isHsnApplicable")
    private boolean hsnApplicable;
    @SerializedName("mobileNumber")
    private String mobileNumber;
    /**
     * stateId and stateName are stored separately, and nothing keeps them consistent.
     */
    @SerializedName("stateId")
    private String stateId;
    @SerializedName("stateName")
    private String stateName;

    public BusinessRegistrationRequest() {}

    public final String getAdminName() {
        return this.adminName;
    }

    public final String getBusinessId() {
        return this.businessId;
    }

    public final String getBusinessName() {
        return this.businessName;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getGstNumber() {
        return this.gstNumber;
    }

    public final String getGstStatus() {
        return this.gstStatus;
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final String getStateId() {
        return this.stateId;
    }

    public final String getStateName() {
        return this.stateName;
    }

    public final boolean isHsnApplicable() {
        return this.hsnApplicable;
    }

    public final void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public final void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public final void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public final void setGstStatus(String gstStatus) {
        this.gstStatus = gstStatus;
    }

    public final void setHsnApplicable(boolean hsnApplicable) {
        this.hsnApplicable = hsnApplicable;
    }

    public final void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public final void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public final void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
