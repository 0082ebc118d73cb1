/*
 * Holds one product entry of a price list, linked to its list by priceListId and to the product by
 * productId, with its own priceListProductId, a position in orderNumber and pricing values.
 * PriceListWithProduct nests a list of these, and Gson fills every field by the key in its
 * annotation.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class PriceListProductItemModel {

    /**
     * margin, mrp and sellingPrice are stored as received; no accessor derives the margin from the
     * two prices or checks that the three agree.
     */
    @SerializedName("margin")
    private Double margin;

    @SerializedName("mrp")
    private Double mrp;

    /**
     * orderNumber is a boxed Integer, so sorting by it must deal with null when the key was
     * absent.
     */
    @SerializedName("orderNumber")
    private Integer orderNumber;

    @SerializedName("priceListId")
    private String priceListId;

    @SerializedName("priceListProductId")
    private String priceListProductId;

    @SerializedName("productId")
    private String productId;

    @SerializedName("productName")
    private String productName;

    @SerializedName("sellingPrice")
    private Double sellingPrice;

    public Double getMargin() {
        return margin;
    }

    public Double getMrp() {
        return mrp;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public String getPriceListId() {
        return priceListId;
    }

    public String getPriceListProductId() {
        return priceListProductId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Double getSellingPrice() {
        return sellingPrice;
    }

    public void setMargin(Double margin) {
        this.margin = margin;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPriceListId(String priceListId) {
        this.priceListId = priceListId;
    }

    public void setPriceListProductId(String priceListProductId) {
        this.priceListProductId = priceListProductId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSellingPrice(Double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }
}
