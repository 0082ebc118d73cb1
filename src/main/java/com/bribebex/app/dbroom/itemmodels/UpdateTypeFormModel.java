/*
 * Gson-mapped record of a transaction type form: its id, name, title and a tax mode code, each
 * bound to the JSON key of the same name and exposed through plain accessors.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class UpdateTypeFormModel {
    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    /**
     * Integer rather than int, so an absent taxMode key makes getTaxMode return null instead of 0.
     */
    @SerializedName("taxMode")
    private Integer taxMode;

    public String getName() {
        return name;
    }

    public Integer getTaxMode() {
        return taxMode;
    }

    public String getTitle() {
        return title;
    }

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTaxMode(Integer taxMode) {
        this.taxMode = taxMode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }
}
