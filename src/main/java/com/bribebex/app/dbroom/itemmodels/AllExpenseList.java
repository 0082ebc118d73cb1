package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.pv2;

public class AllExpenseList {

    @pv2("items")
    public List<AllExpenseItem> items;

    @pv2("totalCount")
    public Integer totalCount;

    public AllExpenseList() {
    }

    public List<AllExpenseItem> getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setItems(List<AllExpenseItem> items) {
        this.items = items;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
