/*
 * Holds one pending order row as Gson maps it to and from JSON, each field bound to the JSON key
 * named in its annotation. The getters and setters only read and write those fields, and
 * PendingOrderList carries a list of these rows.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;


public class PendingOrderItem {

    /**
     * The numeric fields are boxed Doubles, so a key missing from the JSON leaves them null, and
     * unboxing a getter's result into a double, for example in a sum, then throws
     * NullPointerException.
     */
    @SerializedName("itemsQty")
    private Double itemsQty;

    @SerializedName("orderTotal")
    private Double orderTotal;

    @SerializedName("orderedAmount")
    private Double orderedAmount;

    @SerializedName("orderedValue")
    private Double orderedValue;

    /**
     * Only a Gson built with excludeFieldsWithoutExposeAnnotation reads this flag; such a Gson
     * reads the id from JSON but leaves it out when writing this object, while a default Gson
     * ignores the annotation.
     */
    @Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionTypeFormName")
    private String transactionTypeFormName;

    @SerializedName("usedItemsQty")
    private Double usedItemsQty;

    public Double getItemsQty() {
        return itemsQty;
    }

    public Double getOrderTotal() {
        return orderTotal;
    }

    public Double getOrderedAmount() {
        return orderedAmount;
    }

    public Double getOrderedValue() {
        return orderedValue;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionTypeFormName() {
        return transactionTypeFormName;
    }

    public Double getUsedItemsQty() {
        return usedItemsQty;
    }

    public void setItemsQty(Double itemsQty) {
        this.itemsQty = itemsQty;
    }

    public void setOrderTotal(Double orderTotal) {
        this.orderTotal = orderTotal;
    }

    public void setOrderedAmount(Double orderedAmount) {
        this.orderedAmount = orderedAmount;
    }

    public void setOrderedValue(Double orderedValue) {
        this.orderedValue = orderedValue;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionTypeFormName(String transactionTypeFormName) {
        this.transactionTypeFormName = transactionTypeFormName;
    }

    public void setUsedItemsQty(Double usedItemsQty) {
        this.usedItemsQty = usedItemsQty;
    }
}
