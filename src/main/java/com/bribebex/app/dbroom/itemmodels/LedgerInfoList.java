package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


/**
 * Holds one page of ledger rows with aggregate totals.
 */
public class LedgerInfoList {
    @SerializedName("items")
    private List<LedgerInfoModel> items;

    /**
     * This is a primitive int, so a missing key reads as 0. It can differ from items.size().
     */
    @SerializedName("totalCount")
    private int totalCount;

    /**
     * The totals are boxed Doubles, so each may be null independently of the items list.
     */
    @SerializedName("totalPayables")
    private Double totalPayables;

    @SerializedName("totalReceivables")
    private Double totalReceivables;

    /**
     * Gets the value of items.
     *
     * @return the value of items
     */
    public List<LedgerInfoModel> getItems() {
        return items;
    }

    /**
     * Gets the value of totalCount.
     *
     * @return the value of totalCount
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Gets the value of totalPayables.
     *
     * @return the value of totalPayables
     */
    public Double getTotalPayables() {
        return totalPayables;
    }

    /**
     * Gets the value of totalReceivables.
     *
     * @return the value of totalReceivables
     */
    public Double getTotalReceivables() {
        return totalReceivables;
    }

    /**
     * Sets the value of items.
     *
     * @param items the value of items
     */
    public void setItems(List<LedgerInfoModel> items) {
        this.items = items;
    }

    /**
     * Sets the value of totalCount.
     *
     * @param totalCount the value of totalCount
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Sets the value of totalPayables.
     *
     * @param totalPayables the value of totalPayables
     */
    public void setTotalPayables(Double totalPayables) {
        this.totalPayables = totalPayables;
    }

    /**
     * Sets the value of totalReceivables.
     *
     * @param totalReceivables the value of totalReceivables
     */
    public void setTotalReceivables(Double totalReceivables) {
        this.totalReceivables = totalReceivables;
    }

}
