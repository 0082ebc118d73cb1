/*
 * Holds one page of due payments as Gson reads it from JSON: the item rows, a total count, and the
 * receivable and payable totals, each filled from the key named in its annotation.
 */
package com.bribebex.app.dbroom.itemmodels;


import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DuePaymentModel {
    /**
     * The two totals are boxed Doubles, so they stay null when their keys are absent, and unboxing
     * them without a check throws NullPointerException.
     */
    @SerializedName("totalReceivables")
    private Double totalReceivables;

    @SerializedName("totalPayables")
    private Double totalPayables;

    @SerializedName("items")
    private List<DuePaymentItemModel> items;

    /**
     * A missing totalCount key leaves the primitive at 0, so an absent count cannot be told apart
     * from a real count of zero.
     */
    @SerializedName("totalCount")
    private int totalCount;

    public List<DuePaymentItemModel> getItems(){
        return items;
    }

    public int getTotalCount(){
        return totalCount;
    }

    public Double getTotalPayables(){
        return totalPayables;
    }
    public Double getTotalReceivables(){
        return totalReceivables;
    }

    public void setItems(List<DuePaymentItemModel> items){
        this.items=items;
    }

    public void setTotalCount(int totalCount){
        this.totalCount=totalCount;
    }

    public void setTotalPayables(Double totalPayables){
        this.totalPayables=totalPayables;
    }

    public void setTotalReceivables(Double totalReceivables){
        this.totalReceivables=totalReceivables;
    }

}
