package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

import unnamed.ProductModel;
import unnamed.ProductVariantPack;

public class ProductImportItemModelList {
    /**
     * Concrete ArrayList types are used for both fields; a plain List cannot be assigned here.
     */
    @SerializedName("importItems")
    public ArrayList<ProductModel> importItems;

    /**
     * Either list can be null when its key is absent; nothing defaults them to empty.
     */
    @SerializedName("productVariants")
    public ArrayList<ProductVariantPack> productVariants;

    public ArrayList<ProductModel> getImportItems() {
        return importItems;
    }

    public ArrayList<ProductVariantPack> getProductVariants() {
        return productVariants;
    }

    public void setImportItems(ArrayList<ProductModel> importItems) {
        this.importItems = importItems;
    }

    public void setProductVariants(ArrayList<ProductVariantPack> productVariants) {
        this.productVariants = productVariants;
    }
}
