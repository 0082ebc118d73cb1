package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


/**
 * Holds one inventory row. Numeric stock and charges are Doubles, while both prices are Strings,
 * so any arithmetic on prices needs parsing first.
 */
public class InventoryItemModel {

    /**
     * This is a Double that may be null when the key is absent.
     */
    @SerializedName("charges")
    private Double charges;

    @SerializedName("currentStock")
    private Double currentStock;

    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    @SerializedName("inventory")
    private Integer inventory;

    @SerializedName("productId")
    private String productId;

    @SerializedName("productName")
    private String productName;

    /**
     * The price is kept as text. Parse it before doing arithmetic, and expect it may be null or
     * not numeric.
     */
    @SerializedName("purchasePrice")
    private String purchasePrice;

    /**
     * Kept as text like purchasePrice, with the same parsing caveat.
     */
    @SerializedName("sellingPrice")
    private String sellingPrice;

    @SerializedName("unitId")
    private String unitId;

    @SerializedName("unitName")
    private String unitName;

    /**
     * Gets the value of charges.
     *
     * @return the value of charges
     */
    public Double getCharges() {
        return charges;
    }

    /**
     * Gets the value of currentStock.
     *
     * @return the value of currentStock
     */
    public Double getCurrentStock() {
        return currentStock;
    }

    /**
     * Gets the value of groupTypeId.
     *
     * @return the value of groupTypeId
     */
    public Integer getGroupTypeId() {
        return groupTypeId;
    }

    /**
     * Gets the value of inventory.
     *
     * @return the value of inventory
     */
    public Integer getInventory() {
        return inventory;
    }

    /**
     * Gets the value of productId.
     *
     * @return the value of productId
     */
    public String getProductId() {
        return productId;
    }

    /**
     * Gets the value of productName.
     *
     * @return the value of productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * Gets the value of purchasePrice.
     *
     * @return the value of purchasePrice
     */
    public String getPurchasePrice() {
        return purchasePrice;
    }

    /**
     * Gets the value of sellingPrice.
     *
     * @return the value of sellingPrice
     */
    public String getSellingPrice() {
        return sellingPrice;
    }

    /**
     * Gets the value of unitId.
     *
     * @return the value of unitId
     */
    public String getUnitId() {
        return unitId;
    }

    /**
     * Gets the value of unitName.
     *
     * @return the value of unitName
     */
    public String getUnitName() {
        return unitName;
    }

    /**
     * Sets the value of charges.
     *
     * @param charges the value of charges
     */
    public void setCharges(Double charges) {
        this.charges = charges;
    }

    /**
     * Sets the value of currentStock.
     *
     * @param currentStock the value of currentStock
     */
    public void setCurrentStock(Double currentStock) {
        this.currentStock = currentStock;
    }

    /**
     * Sets the value of groupTypeId.
     *
     * @param groupTypeId the value of groupTypeId
     */
    public void setGroupTypeId(Integer groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    /**
     * Sets the value of inventory.
     *
     * @param inventory the value of inventory
     */
    public void setInventory(Integer inventory) {
        this.inventory = inventory;
    }

    /**
     * Sets the value of productId.
     *
     * @param productId the value of productId
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Sets the value of productName.
     *
     * @param productName the value of productName
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Sets the value of purchasePrice.
     *
     * @param purchasePrice the value of purchasePrice
     */
    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    /**
     * Sets the value of sellingPrice.
     *
     * @param sellingPrice the value of sellingPrice
     */
    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    /**
     * Sets the value of unitId.
     *
     * @param unitId the value of unitId
     */
    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Sets the value of unitName.
     *
     * @param unitName the value of unitName
     */
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }


}
