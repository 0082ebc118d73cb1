/*
 * Holds a cached product entry whose equality and hash depend on productId alone. This lets it key
 * a HashMap or HashSet by product regardless of name, code or inventory.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ProductCacheItemModel {

    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    /**
     * Boxed Integer, so an absent inventory key is null, not 0.
     */
    @SerializedName("inventory")
    private Integer inventory;

    @SerializedName("isSystem")
    private Integer isSystem;

    @SerializedName("name")
    private String name;

    @SerializedName("productCode")
    private String productCode;

    @SerializedName("productId")
    private String productId;

    /**
     * Two entries with the same productId but a different name or inventory are equal. Adding both
     * to a HashSet keeps only the first.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ProductCacheItemModel) {
            ProductCacheItemModel productCacheItemModel = (ProductCacheItemModel) (obj);
            // Two null productIds compare equal; a null and a non-null productId give false.
            return productId == null ? productCacheItemModel.getProductId() == null : productId.equals(productCacheItemModel.getProductId());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Null maps to 0, so two entries with a null productId, which equals treats as equal, also
        // share a hash code.
        return productId == null ? 0 : productId.hashCode();
    }

    public Integer getGroupTypeId() {
        return groupTypeId;
    }

    public Integer getInventory() {
        return inventory;
    }

    public Integer getIsSystem() {
        return isSystem;
    }

    public String getName() {
        return name;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductId() {
        return productId;
    }

    public void setGroupTypeId(Integer groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    public void setInventory(Integer inventory) {
        this.inventory = inventory;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
