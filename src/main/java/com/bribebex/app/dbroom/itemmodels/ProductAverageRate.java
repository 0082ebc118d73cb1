package com.bribebex.app.dbroom.itemmodels;

import com.bribebex.app.dbroom.itemmodels.ProductAverageRate;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ProductAverageRate {
    private Double qty;
    private Double value;
    private String productId;

    public Double getQty() {
        return qty;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /** Rows are one per product: equal when the product ids are. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductAverageRate)) return false;
        ProductAverageRate that = (ProductAverageRate) o;
        return java.util.Objects.equals(productId, that.productId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(productId);
    }
}
