/*
 * Carries two independent lists for an import: ProductModel entries under importItems and
 * ProductEntity entries under productVariants. Gson fills each list from its own key, and nothing
 * here links the entries of one list to the other.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

import unnamed.ProductModel;
import unnamed.ProductEntity;

public class ProductImportItemModelList {
    /**
     * Declared as ArrayList, so Gson builds an ArrayList for it. A missing key leaves null rather
     * than an empty list, and the same holds for productVariants.
     */
    @SerializedName("importItems")
    public ArrayList<ProductModel> importItems;

    @SerializedName("productVariants")
    public ArrayList<ProductEntity> productVariants;

    public ArrayList<ProductModel> getImportItems() {
        return importItems;
    }

    public ArrayList<ProductEntity> getProductVariants() {
        return productVariants;
    }

    public void setImportItems(ArrayList<ProductModel> importItems) {
        this.importItems = importItems;
    }

    public void setProductVariants(ArrayList<ProductEntity> productVariants) {
        this.productVariants = productVariants;
    }
}
