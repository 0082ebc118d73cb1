/*
 * Carries a merge transaction number and a tax value between JSON and Java. The two fields are
 * treated differently on serialization.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;


public class UnEditItemModel {

    @SerializedName("mergeTransactionNumber")
    public String mergeTransactionNumber;

    @Expose(serialize = false)
    @SerializedName("taxValue")
    public String taxValue;

    public String getMergeTransactionNumber() {
        return mergeTransactionNumber;
    }

    public String getTaxValue() {
        return taxValue;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setTaxValue(String taxValue) {
        this.taxValue = taxValue;
    }
}
