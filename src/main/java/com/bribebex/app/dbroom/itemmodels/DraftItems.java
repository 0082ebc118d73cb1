/*
 * Groups drafts into two lists read from the keys "masters" and "transactions", holding
 * DraftItemModelMaster and DraftItemModelTrans entries. The fields are public as well as reachable
 * by getters, and either list is null when its key is absent.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class DraftItems {

    @SerializedName("masters")
    public List<DraftItemModelMaster> masters;


    @SerializedName("transactions")
    public List<DraftItemModelTrans> transactions;


    public List<DraftItemModelMaster> getMasters() {
        return masters;
    }

    public List<DraftItemModelTrans> getTransactions() {
        return transactions;
    }

    public void setMasters(List<DraftItemModelMaster> masters) {
        this.masters = masters;
    }

    public void setTransactions(List<DraftItemModelTrans> transactions) {
        this.transactions = transactions;
    }
}
