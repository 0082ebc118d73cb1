/*
 * Pairs two JSON lists, transaction fields and transaction sections, read and written through Gson
 * under the keys in the annotations.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class OtherDetailsItemModel {
    /**
     * The two lists are independent here: nothing links a field to a section, and either list is
     * null when its key is absent.
     */
    @SerializedName("transactionFields")
    private List<TransactionFieldItemModel> transactionFields;
    @SerializedName("transactionSections")
    private List<TransactionSectionItemModel> transactionSections;

    public List<TransactionFieldItemModel> getTransactionFields() {
        return transactionFields;
    }

    public List<TransactionSectionItemModel> getTransactionSections() {
        return transactionSections;
    }

    public void setTransactionFields(List<TransactionFieldItemModel> transactionFields) {
        this.transactionFields = transactionFields;
    }

    public void setTransactionSections(List<TransactionSectionItemModel> transactionSections) {
        this.transactionSections = transactionSections;
    }
}
