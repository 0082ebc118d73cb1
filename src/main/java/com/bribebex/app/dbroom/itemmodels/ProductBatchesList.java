package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The product batches posted in one request (PostProductBatchList), saved together.
 */
public class ProductBatchesList {
    @SerializedName("productBatches")
    private List<PurchaseBatchItem> productBatches;

    public List<PurchaseBatchItem> getProductBatches() {
        return productBatches;
    }
}
