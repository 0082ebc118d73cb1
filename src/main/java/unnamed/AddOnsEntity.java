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

    public final void setSaleAccountItemId(String saleAccountItemId) {
        this.saleAccountItemId = saleAccountItemId;
    }

    public final void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setVersionId(String versionId) {
        this.versionId = versionId;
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

    public final void setAddOnsId(String addOnsId) {
        this.addOnsId = addOnsId;
    }

    public final void setAddonGroupId(Integer addonGroupId) {
        this.addonGroupId = addonGroupId;
    }

    public final void setAdjustInPurchase(boolean adjustInPurchase) {
        this.adjustInPurchase = adjustInPurchase;
    }

    public final void setAdjustInSale(boolean adjustInSale) {
        this.adjustInSale = adjustInSale;
    }

    public final void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public final void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public final void setMode(Integer mode) {
        this.mode = mode;
    }

    public final void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNature(Integer nature) {
        this.nature = nature;
    }

    public final void setPurchaseAccountItemId(String purchaseAccountItemId) {
        this.purchaseAccountItemId = purchaseAccountItemId;
    }

}
