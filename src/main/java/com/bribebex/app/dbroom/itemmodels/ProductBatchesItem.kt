/*
 * Holds one product batch record as Gson reads or writes it. Each property's SerializedName
 * matches its own name, so the JSON keys are the Kotlin names. Every property is nullable and
 * defaults to null, so a key missing from the JSON leaves that property null.
 */
package com.bribebex.app.dbroom.itemmodels

import com.google.gson.annotations.SerializedName


/**
 * Dates and batch size stay raw strings; only the order number, rates, opening and current stock
 * are numeric.
 */
data class ProductBatchesItem (
    @SerializedName("batchId")
    var batchId:String? = null,
    @SerializedName("productId"
    )var productId:String? = null,
    @SerializedName("batchNumber"
    )var batchNumber:String? = null,
    @SerializedName("batchSize"
    )var batchSize:String? = null,
    @SerializedName("mfgDate"
    )var mfgDate:String? = null,
    @SerializedName("expDate"
    )var expDate:String? = null,
    @SerializedName("field1"
    )var field1:String? = null,
    @SerializedName("field2"
    )var field2:String? = null,
    @SerializedName("field3"
    )var field3:String? = null,
    @SerializedName("field4"
    )var field4:String? = null,
    @SerializedName("additionalData"
    )var additionalData:String? = null,
    @SerializedName("orderNumber"
    )var orderNumber: Int? = null,
    @SerializedName("purchaseRate"
    )var purchaseRate:Double? = null,
    @SerializedName("opening"
    )var opening:Double? = null,
    @SerializedName("batchMRP"
    )var batchMRP: Double? = null,
    @SerializedName("currentStock"
    )var currentStock : Double? = null
)
