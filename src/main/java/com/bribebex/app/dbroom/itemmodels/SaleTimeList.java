/*
 * Wraps the list found under the JSON key "rangeArray". The getter returns that list itself, so
 * edits made by the caller change this object.
 */
package com.bribebex.app.dbroom.itemmodels;


import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SaleTimeList {
    @SerializedName("rangeArray")
    private List<SaleTimeItem> rangeArray;

    public List<SaleTimeItem> getRangeArray() {
        return rangeArray;
    }

    public void setRangeArray(List<SaleTimeItem> rangeArray) {
        this.rangeArray = rangeArray;
    }
}
