/*
 * Wraps a single list of TransactionProductAddOnsItemModel under the JSON key productVariants. The
 * setter stores the caller's list and the getter returns that same list, which is null when the
 * key is absent.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class TransactionProductAddOnsGroupItemModel {
    @SerializedName("productVariants")
    private List<TransactionProductAddOnsItemModel> productVariants;

    public List<TransactionProductAddOnsItemModel> getProductVariants() {
        return productVariants;
    }

    public void setProductVariants(List<TransactionProductAddOnsItemModel> productVariants) {
        this.productVariants = productVariants;
    }
}
