package com.bribebex.app.dbroom.itemmodels

import unnamed.pv2

/**
 * Every property is nullable with a null default, so a record missing any key still builds and
 * callers must null-check each value. Dates, batch size and extra fields stay raw strings, while
 * rates, opening and stock are doubles.
 */
data class ProductBatchesItem (
    @pv2("batchId")
    var batchId:String? = null,
    @pv2("productId"
    )var productId:String? = null,
    @pv2("batchNumber"
    )var batchNumber:String? = null,
    @pv2("batchSize"
    )var batchSize:String? = null,
    @pv2("mfgDate"
    )var mfgDate:String? = null,
    @pv2("expDate"
    )var expDate:String? = null,
    @pv2("field1"
    )var field1:String? = null,
    @pv2("field2"
    )var field2:String? = null,
    @pv2("field3"
    )var field3:String? = null,
    @pv2("field4"
    )var field4:String? = null,
    @pv2("additionalData"
    )var additionalData:String? = null,
    @pv2("orderNumber"
    )var orderNumber: Int? = null,
    @pv2("purchaseRate"
    )var purchaseRate:Double? = null,
    @pv2("opening"
    )var opening:Double? = null,
    @pv2("batchMRP"
    )var batchMRP: Double? = null,
    @pv2("currentStock"
    )var currentStock : Double? = null
)
