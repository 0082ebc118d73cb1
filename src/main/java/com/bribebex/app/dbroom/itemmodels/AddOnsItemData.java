/*
 * Carries the full definition of one add-on as Gson decodes it from JSON: group, purchase and sale
 * account links, naming, status and version fields. Gson builds it through the no-argument
 * constructor and writes each field by the key in its @SerializedName. Java field names can
 * therefore change without breaking the mapping, but the key strings cannot. The accessors only
 * return or store values, and no field is validated, defaulted or kept consistent with another.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class AddOnsItemData {

    @SerializedName("addOnsId")
    private String addOnsId;

    @SerializedName("addonGroupId")
    private Integer addonGroupId;

    /**
     * Primitive boolean, so when adjustInPurchase is absent from the JSON it stays false, and
     * callers cannot tell a missing key from an explicit false.
     */
    @SerializedName("adjustInPurchase")
    private boolean adjustInPurchase;

    /**
     * Like adjustInPurchase, this defaults to false when its key is missing.
     */
    @SerializedName("adjustInSale")
    private boolean adjustInSale;

    /**
     * The Integer fields from here on are null when the JSON omits them, and isSystem and
     * systemDefined come from separate keys that nothing here keeps equal.
     */
    @SerializedName("isSystem")
    private Integer isSystem;

    @SerializedName("mode")
    private Integer mode;

    @SerializedName("name")
    private String name;

    @SerializedName("nature")
    private Integer nature;

    /**
     * Each account's id and display name come from separate keys and are stored independently, so
     * calling the setter for one does not update its partner.
     */
    @SerializedName("purchaseAccountItemId")
    private String purchaseAccountItemId;

    @SerializedName("purchaseAccountItemName")
    private String purchaseAccountItemName;

    @SerializedName("saleAccountItemId")
    private String saleAccountItemId;

    @SerializedName("saleAccountItemName")
    private String saleAccountItemName;

    @SerializedName("shortName")
    private String shortName;

    @SerializedName("status")
    private String status;

    @SerializedName("systemDefined")
    private Integer systemDefined;

    @SerializedName("versionId")
    private String versionId;

    public AddOnsItemData() {
    }

    public String getAddOnsId() {
        return addOnsId;
    }

    public Integer getAddonGroupId() {
        return addonGroupId;
    }

    public Integer getIsSystem() {
        return isSystem;
    }

    public Integer getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public Integer getNature() {
        return nature;
    }

    public String getPurchaseAccountItemId() {
        return purchaseAccountItemId;
    }

    public String getPurchaseAccountItemName() {
        return purchaseAccountItemName;
    }

    public String getSaleAccountItemId() {
        return saleAccountItemId;
    }

    public String getSaleAccountItemName() {
        return saleAccountItemName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getStatus() {
        return status;
    }

    public Integer getSystemDefined() {
        return systemDefined;
    }

    public String getVersionId() {
        return versionId;
    }

    /**
     * Boolean getters use the is- prefix while the boxed fields use get-, the accessor shape
     * JavaBeans-based tools expect for a primitive boolean.
     */
    public boolean isAdjustInPurchase() {
        return adjustInPurchase;
    }

    public boolean isAdjustInSale() {
        return adjustInSale;
    }

    public void setAddOnsId(String addOnsId) {
        this.addOnsId = addOnsId;
    }

    public void setAddonGroupId(Integer addonGroupId) {
        this.addonGroupId = addonGroupId;
    }

    public void setAdjustInPurchase(boolean adjustInPurchase) {
        this.adjustInPurchase = adjustInPurchase;
    }

    public void setAdjustInSale(boolean adjustInSale) {
        this.adjustInSale = adjustInSale;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNature(Integer nature) {
        this.nature = nature;
    }

    public void setPurchaseAccountItemId(String purchaseAccountItemId) {
        this.purchaseAccountItemId = purchaseAccountItemId;
    }

    public void setPurchaseAccountItemName(String purchaseAccountItemName) {
        this.purchaseAccountItemName = purchaseAccountItemName;
    }

    public void setSaleAccountItemId(String saleAccountItemId) {
        this.saleAccountItemId = saleAccountItemId;
    }

    public void setSaleAccountItemName(String saleAccountItemName) {
        this.saleAccountItemName = saleAccountItemName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSystemDefined(Integer systemDefined) {
        this.systemDefined = systemDefined;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }
}
