/*
 * Gson-mapped flag and id pair; both fields are primitives, so keys missing from the JSON read
 * back as false and 0 rather than null.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ValidCounterItemModel {
    @SerializedName("counter")
    private boolean counter;

    @SerializedName("logId")
    private int logId;

    public int getLogId() {
        return logId;
    }

    public boolean isCounter() {
        return counter;
    }

    public void setCounter(boolean counter) {
        this.counter = counter;
    }

    public void setLogId(int logId) {
        this.logId = logId;
    }
}
