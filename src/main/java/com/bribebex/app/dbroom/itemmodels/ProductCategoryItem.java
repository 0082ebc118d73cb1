/*
 * Holds a category's id, name and isSystem value as bound by Gson. name and productCategoryId are
 * public while isSystem is private, so the first two can be written directly as well as through
 * their setters.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ProductCategoryItem {
    @SerializedName("isSystem")
    private Integer isSystem;

    @SerializedName("name")
    public String name;

    @SerializedName("productCategoryId")
    public String productCategoryId;

    public Integer getIsSystem() {
        return isSystem;
    }

    public String getName() {
        return name;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }
}
