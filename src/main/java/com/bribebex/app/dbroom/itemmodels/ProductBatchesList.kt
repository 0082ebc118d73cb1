/*
 * Wraps the JSON key productBatches as a nullable list of PurchaseBatchItem, null when the key is
 * absent.
 */
package com.bribebex.app.dbroom.itemmodels

import com.google.gson.annotations.SerializedName
import java.util.ArrayList


data class ProductBatchesList (
    @SerializedName("productBatches")
    var productBatches :ArrayList<PurchaseBatchItem>? = null
)
