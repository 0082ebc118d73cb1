/*
 * Wraps two nested JSON objects, newNumber and oldNumber, which Gson parses into NewNumber and
 * OldNumber instances; either one is null when its key is absent.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class VerificationPhoneItemModel {
    @SerializedName("newNumber")
    private NewNumber newNumber;

    @SerializedName("oldNumber")
    private OldNumber oldNumber;

    public NewNumber getNewNumber() {
        return newNumber;
    }

    public OldNumber getOldNumber() {
        return oldNumber;
    }

    public void setNewNumber(NewNumber newNumber) {
        this.newNumber = newNumber;
    }

    public void setOldNumber(OldNumber oldNumber) {
        this.oldNumber = oldNumber;
    }
}
