/*
 * Extends AccountItemModel with a list of Address; Gson includes superclass fields, so one JSON
 * object fills both.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;

import unnamed.Address;

public class AccountWithAddress extends AccountItemModel {


    @SerializedName("addresses")
    public List<Address> addresses;

}
