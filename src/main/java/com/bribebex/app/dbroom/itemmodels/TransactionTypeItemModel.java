/*
 * Pairs a name and a transactionTypeFormId with an isDefault flag as a Gson data object, mapped by
 * reflection to the key on each field.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionTypeItemModel {

    /**
     * isDefault is a Boolean wrapper, so this returns null when the key was absent. Using the
     * result directly in an if unboxes it and throws NullPointerException.
     */
    public Boolean getDefault() {
        return isDefault;
    }

    public String getName() {
        return name;
    }

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }

    @SerializedName("isDefault")
    private Boolean isDefault;

    @SerializedName("name")
    private String name;

    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

}
