/*
 * Holds a full category record with creation and modification stamps, bound by Gson to its JSON
 * keys. Visibility is mixed: description, name, productCategoryId and title are public fields,
 * while the stamps, groupTypeId and isSystem are reachable only through accessors.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ProductCategoryModel {
    /**
     * Kept as the raw string received. Nothing here parses it, and the same applies to
     * modifiedDate.
     */
    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("description")
    public String description;

    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    /**
     * Integer rather than boolean; null when the key is absent.
     */
    @SerializedName("isSystem")
    private Integer isSystem;

    @SerializedName("modifiedDate")
    private String modifiedDate;

    @SerializedName("name")
    public String name;

    @SerializedName("productCategoryId")
    public String productCategoryId;

    @SerializedName("title")
    public String title;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDescription() {
        return description;
    }

    public Integer getGroupTypeId() {
        return groupTypeId;
    }

    public Integer getIsSystem() {
        return isSystem;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getName() {
        return name;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupTypeId(Integer groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
