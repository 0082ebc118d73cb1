/*
 * Gson maps the JSON keys UserID, name and PhoneNumber onto three nullable strings, each
 * defaulting to null.
 */
package com.bribebex.app.dbroom.itemmodels

import com.google.gson.annotations.SerializedName


data class AccountantItem(
    @SerializedName("UserID")
    var accountantUserId:String?=null,
    @SerializedName("name")
    var accountantName:String?=null,
    @SerializedName("PhoneNumber")
    var accountantPhoneNumber:String?=null
)
