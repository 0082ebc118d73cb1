/*
 * Gson wrapper that nests a RequestModel under the JSON key Initiate.
 */
package com.bribebex.rtclib.datamodel

import com.google.gson.annotations.SerializedName


data class InitiateModel(
    @SerializedName("Initiate")
    var Initiate: RequestModel? = null
)
