package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * An add-on record mapped by JsonKey names. Setters assign without validation and accept null.
 */
public final class AddOnsEntity {

    @SerializedName("addOnsId")
    private String addOnsId;

    @SerializedName("name")
    private String name;

    @SerializedName("shortName")
    private String shortName;

    @SerializedName("versionId")
    private String versionId;

    @SerializedName("status")
    private String status;

    /**
     * The primitive booleans default to false, unlike the Integer fields, which may be null.
     */
    @SerializedName("adjustInSale")
    private boolean adjustInSale;

    @SerializedName("saleAccountItemId")
    private String saleAccountItemId;

    @SerializedName("saleAccountItemName")
    private String saleAccountItemName;

    @SerializedName("adjustInPurchase")
    private boolean adjustInPurchase;

    @SerializedName("purchaseAccountItemId")
    private String purchaseAccountItemId;

    @SerializedName("purchaseAccountItemName")
    private String purchaseAccountItemName;

    /**
     * nature, mode, addonGroupId and isSystem are boxed. Unboxing a null getter result into int
     * throws NullPointerException.
     */
    @SerializedName("nature")
    private Integer nature;

    @SerializedName("mode")
    private Integer mode;

    @SerializedName("addonGroupId")
    private Integer addonGroupId;

    /**
     * isSystem is an Integer rather than a boolean, so callers compare numbers.
     */
    @SerializedName("isSystem")
    private Integer isSystem;

    /**
     * Both dates are stored as unparsed strings.
     */
    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("modifiedDate")
    private String modifiedDate;

    public final void setSaleAccountItemId(String str) {
        this.saleAccountItemId = str;
    }

    public final void setShortName(String str) {
        this.shortName = str;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    public final void setVersionId(String str) {
        this.versionId = str;
    }

    public final String getAddOnsId() {
        return addOnsId;
    }

    public final Integer getAddonGroupId() {
        return addonGroupId;
    }

    public final String getCreatedDate() {
        return createdDate;
    }

    public final Integer getIsSystem() {
        return isSystem;
    }

    public final Integer getMode() {
        return mode;
    }

    public final String getModifiedDate() {
        return modifiedDate;
    }

    public final String getName() {
        return name;
    }

    public final Integer getNature() {
        return nature;
    }

    public final String getPurchaseAccountItemId() {
        return purchaseAccountItemId;
    }

    public final String getSaleAccountItemId() {
        return saleAccountItemId;
    }

    public final String getShortName() {
        return shortName;
    }

    public final String getStatus() {
        return status;
    }

    public final String getVersionId() {
        return versionId;
    }

    public final boolean isAdjustInPurchase() {
        return adjustInPurchase;
    }

    public final boolean isAdjustInSale() {
        return adjustInSale;
    }

    public final void setAddOnsId(String str) {
        this.addOnsId = str;
    }

    public final void setAddonGroupId(Integer num) {
        this.addonGroupId = num;
    }

    public final void setAdjustInPurchase(boolean z) {
        this.adjustInPurchase = z;
    }

    public final void setAdjustInSale(boolean z) {
        this.adjustInSale = z;
    }

    public final void setCreatedDate(String str) {
        this.createdDate = str;
    }

    public final void setIsSystem(Integer num) {
        this.isSystem = num;
    }

    public final void setMode(Integer num) {
        this.mode = num;
    }

    public final void setModifiedDate(String str) {
        this.modifiedDate = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setNature(Integer num) {
        this.nature = num;
    }

    public final void setPurchaseAccountItemId(String str) {
        this.purchaseAccountItemId = str;
    }

}
