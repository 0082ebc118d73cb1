/*
 * Pairs a key name with its value for Gson, using the capitalized JSON keys KeyName and KeyValue.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class EncryptionModel {
    /**
     * The fields are public, so code can change them directly and bypass the setters.
     */
    @SerializedName("KeyName")
    public String KeyName;

    @SerializedName("KeyValue")
    public String KeyValue;

    public String getKeyName() {
        return KeyName;
    }
    public String getKeyValue() {
        return KeyValue;
    }

    public void setKeyName(String keyName){
        KeyName = keyName;
    }
    public void setKeyValue(String keyValue){
        KeyValue = keyValue;
    }
}
