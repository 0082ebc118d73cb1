/*
 * Holds one string key and one string value, which Gson reads from the capitalised JSON keys
 * LocalKey and LocalValue. The accessors set and return them unchanged, and a missing key leaves
 * null.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class LocalData {

    @SerializedName("LocalKey")
    private String LocalKey;

    @SerializedName("LocalValue")
    private String LocalValue;

    public String getLocalKey() {
        return LocalKey;
    }

    public String getLocalValue() {
        return LocalValue;
    }

    public void setLocalKey(String localKey) {
        LocalKey = localKey;
    }

    public void setLocalValue(String localValue) {
        LocalValue = localValue;
    }

}
