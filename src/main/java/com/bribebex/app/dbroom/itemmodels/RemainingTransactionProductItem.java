/*
 * Records a remaining quantity for one transaction product, identified by a transaction id and a
 * transaction product id. Equality and hashing use only those two ids, so items with different
 * leftQty values count as equal in sets, maps and list lookups.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class RemainingTransactionProductItem {
    @SerializedName("leftQty")
    public Double leftQty;
    @SerializedName("transactionId")
    public String transactionId;
    @SerializedName("transactionProductId")
    public String transactionProductId;

    @Override
    public boolean equals(Object obj) {
        // Rejects null and objects of other types before the cast, since instanceof is false for
        // null.
        if (!(obj instanceof RemainingTransactionProductItem)) {
            return false;
        }
        RemainingTransactionProductItem item = (RemainingTransactionProductItem) obj;
        if (!this.transactionId.equals(item.getTransactionId()) || !this.transactionProductId.equals(item.getTransactionProductId())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two ids with the usual 31 multiplier and uses 0 for a null id. For ids "a"
        // and "b" the result is 31*97+98 = 3105.
        int result = this.transactionId != null ? this.transactionId.hashCode() : 0;
        result = 31 * result + (this.transactionProductId != null ? this.transactionProductId.hashCode() : 0);
        return result;
    }

    public Double getLeftQty() {
        return this.leftQty;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public String getTransactionProductId() {
        return this.transactionProductId;
    }

    public void setLeftQty(Double leftQty) {
        this.leftQty = leftQty;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionProductId(String transactionProductId) {
        this.transactionProductId = transactionProductId;
    }
}
