/*
 * Holds a category name and id, and defines equality by the name alone, ignoring both letter case
 * and the id. A HashSet of these therefore keeps one entry per name however it is capitalised.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ProductCategoryInfoItemModel {
    @SerializedName("name")
    public String name;

    @SerializedName("productCategoryId")
    public String productCategoryId;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ProductCategoryInfoItemModel) {
            ProductCategoryInfoItemModel productCategoryItemModel = (ProductCategoryInfoItemModel) (obj);
            // Returns false whenever either name is null, including when both are.
            if ((name != null) && (productCategoryItemModel.getName() != null)) {
                return name.equalsIgnoreCase(productCategoryItemModel.getName());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (name == null) {
            return 0;
        }
        int hash = 0;
        for (int i = 0; i < name.length(); i++) {
            // Folding each char through upper and then lower case mirrors the per-character test
            // of equalsIgnoreCase, so equal names hash equally. For example, "Ab" and "aB" both
            // fold to 'a','b', giving 31 * 97 + 98 = 3105.
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(name.charAt(i)));
        }
        return hash;
    }

    public String getName() {
        return name;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }
}
