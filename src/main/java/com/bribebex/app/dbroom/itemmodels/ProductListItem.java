/*
 * Holds a product's id and name with three prices, mrp, rate and sellingPrice, each a boxed Double
 * bound by Gson to its own key.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ProductListItem {
    @SerializedName("mrp")
    private Double mrp;

    @SerializedName("productId")
    private String productId;

    @SerializedName("productName")
    private String productName;

    /**
     * No relation among the three prices is enforced here; any of them can be null or exceed
     * another.
     */
    @SerializedName("rate")
    private Double rate;

    @SerializedName("sellingPrice")
    private Double sellingPrice;

    public Double getMrp() {
        return mrp;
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
