/*
 * Holds a product's id, name and isSystem value as bound by Gson to its JSON keys.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ProductItem {
    /**
     * Integer, not boolean, so null stands for an absent key.
     */
    @SerializedName("isSystem")
    private Integer isSystem;

    @SerializedName("name")
    private String name;

    @SerializedName("productId")
    private String productId;

    public Integer getIsSystem() {
        return isSystem;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
