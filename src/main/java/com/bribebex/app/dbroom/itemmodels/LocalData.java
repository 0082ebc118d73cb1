package com.bribebex.app.dbroom.itemmodels;

import unnamed.pv2;

/**
 * A single key/value string pair. The capitalised field names stay as they are because the pv2
 * keys repeat them exactly.
 */
public class LocalData {

    @pv2("LocalKey")
    private String LocalKey;

    @pv2("LocalValue")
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
