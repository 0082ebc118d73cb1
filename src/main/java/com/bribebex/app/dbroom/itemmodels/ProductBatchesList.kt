package com.bribebex.app.dbroom.itemmodels

import java.util.ArrayList

import unnamed.pv2
import unnamed.BatchData

/**
 * The list is nullable and defaults to null, so an absent key gives null rather than an empty
 * list.
 */
data class ProductBatchesList (
    @pv2("productBatches")
    var productBatches :ArrayList<BatchData>? = null
)
