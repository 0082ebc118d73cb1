/*
 * Carries a product id, its group id and an MRP value as a Gson-mapped bean.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class SaleOutStockItemModel {
    /**
     * The fields are package-private, so same-package code may bypass the accessors. mrp is boxed
     * and stays null when absent.
     */
    @SerializedName("groupId")
    String groupId;
    @SerializedName("mrp")
    Double  mrp;
    @SerializedName("productId")
    String productId;

    public String getGroupId() {
        return this.groupId;
    }

    public Double getMrp() {
        return this.mrp;
    }

    public String getProductId() {
        return this.productId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
