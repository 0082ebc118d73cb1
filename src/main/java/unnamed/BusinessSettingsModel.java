/*
 * Gson-mapped holder of one business's settings; each field's JSON key comes from its
 * SerializedName, and the getters return fields with no defaults or checks.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class BusinessSettingsModel {
    @SerializedName("businessId")
    private String businessId;
    /**
     * The JSON key is singular but the field is an array, so Gson expects a JSON array of strings
     * here.
     */
    @SerializedName("transactionTypeId")
    private String[] transactionTypeIds;
    @SerializedName("accountGroupId")
    private String accountGroupId;
    /**
     * Primitive boolean and int fields read as false or 0 when the JSON omits the key, while boxed
     * Integer fields such as gstType stay null, so only the boxed ones can show that a key was
     * absent.
     */
    @SerializedName("branchDivision")
    private boolean branchDivision;
    @SerializedName("beatRouteArea")
    private boolean beatRouteArea;
    @SerializedName("status")
    private int status;
    @SerializedName("gstType")
    private Integer gstType;
    @SerializedName("mrpWiseStock")
    private boolean mrpWiseStock;
    @SerializedName("additionalData")
    private String additionalData;
    /**
     * This field, defaultPaymentMode and eWayBillConfigValue are public and have no getters, so
     * callers read them directly.
     */
    @SerializedName("isSystem")
    public Integer isSystem;
    @SerializedName("typeWiseNumberSeries")
    private boolean typeWiseNumberSeries;
    @SerializedName("disableNegativeStock")
    private boolean disableNegativeStock;
    @SerializedName("defaultPaymentMode")
    public Integer defaultPaymentMode;
    @SerializedName("taxMode")
    private int taxMode;
    @SerializedName("eWayBillConfigValue")
    public Integer eWayBillConfigValue;

    /**
     * Gson builds instances through this no-argument constructor, so any field missing from the
     * JSON keeps its Java default.
     */
    public BusinessSettingsModel() {
    }

    public final String getAccountGroupId() {
        return this.accountGroupId;
    }

    public final String getAdditionalData() {
        return this.additionalData;
    }

    public final String getBusinessId() {
        return this.businessId;
    }

    public final Integer getGstType() {
        return this.gstType;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getTaxMode() {
        return this.taxMode;
    }

    public final String[] getTransactionTypeIds() {
        return this.transactionTypeIds;
    }

    public final boolean isBeatRouteArea() {
        return this.beatRouteArea;
    }

    public final boolean isBranchDivision() {
        return this.branchDivision;
    }

    public final boolean isDisableNegativeStock() {
        return this.disableNegativeStock;
    }

    public final boolean isMrpWiseStock() {
        return this.mrpWiseStock;
    }

    public final boolean isTypeWiseNumberSeries() {
        return this.typeWiseNumberSeries;
    }

}
