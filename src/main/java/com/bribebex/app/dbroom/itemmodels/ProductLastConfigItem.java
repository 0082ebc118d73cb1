/*
 * Holds an HSN code together with a tax category id and name: three strings bound by Gson to their
 * JSON keys, with no checks between them.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ProductLastConfigItem {
    @SerializedName("hsnCode")
    private String hsnCode;

    /**
     * The id and name are independent fields; setting one does not update the other.
     */
    @SerializedName("taxCategoryId")
    private String taxCategoryId;

    @SerializedName("taxCategoryName")
    private String taxCategoryName;

    public String getHsnCode() {
        return hsnCode;
    }

    public String getTaxCategoryId() {
        return taxCategoryId;
    }

    public String getTaxCategoryName() {
        return taxCategoryName;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public void setTaxCategoryId(String taxCategoryId) {
        this.taxCategoryId = taxCategoryId;
    }

    public void setTaxCategoryName(String taxCategoryName) {
        this.taxCategoryName = taxCategoryName;
    }
}
