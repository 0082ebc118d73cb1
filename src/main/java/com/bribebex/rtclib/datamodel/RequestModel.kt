/*
 * Gson model of a connection request: both user ids, the connection id and a Firebase Timestamp
 * per side, all nullable and defaulting to null.
 */
package com.bribebex.rtclib.datamodel

import com.google.gson.annotations.SerializedName
import com.google.firebase.Timestamp

data class RequestModel(

    @SerializedName("clientUserId")
    var clientUserId: String? = null,

    @SerializedName("serverUserId")
    var serverUserId: String? = null,

    @SerializedName("connectionId")
    var connectionId: String? = null,

    @SerializedName("clientTimestamp")
    var clientTimestamp: Timestamp?=null,

    @SerializedName("serverTimestamp")
    var serverTimestamp: Timestamp?=null,

    )
