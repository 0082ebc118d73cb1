/*
 * Describes a product for point-of-sale use as Gson reads it: id and name, pack quantity, and
 * three prices (mrp, rate, sellingPrice). The prices are kept apart, and nothing here computes one
 * from another.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class PosProductItemModel {

    /**
     * The prices are boxed Doubles and packQuantity is a boxed Integer, so each is null when its
     * key is missing, and unboxing it then throws NullPointerException.
     */
    @SerializedName("mrp")
    private Double mrp;

    @SerializedName("packQuantity")
    private Integer packQuantity;

    @SerializedName("productId")
    private String productId;

    @SerializedName("productName")
    private String productName;

    @SerializedName("rate")
    private Double rate;

    @SerializedName("sellingPrice")
    private Double sellingPrice;

    public Double getMrp() {
        return mrp;
    }

    public Integer getPackQuantity() {
        return packQuantity;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Double getRate() {
        return rate;
    }

    public Double getSellingPrice() {
        return sellingPrice;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setPackQuantity(Integer packQuantity) {
        this.packQuantity = packQuantity;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setSellingPrice(Double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }
}
