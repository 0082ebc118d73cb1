package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ProductSalesRow {
    private Double quantity;
    private Double amount;
    private String unit;
    private String itemName;
    private Double value;
    private Double qty;
    public query.isNu[...]ng(2) category;
    public query.isNu[...]ng(3) brand;
    public query.isNu[...]ng(4) productName;
    public cursorQuer[...]ng(5) unitName;
    public cursorQuer[...]ng(7) productId;

    public Double getQuantity() {
        return quantity;
    }

    public Double getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }

    public String getItemName() {
        return itemName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public void setCategory(query.isNu[...]ng(2) category) {
        this.category = category;
    }

    public void setBrand(query.isNu[...]ng(3) brand) {
        this.brand = brand;
    }

    public void setProductName(query.isNu[...]ng(4) productName) {
        this.productName = productName;
    }

    public void setUnitName(cursorQuer[...]ng(5) unitName) {
        this.unitName = unitName;
    }

    public void setProductId(cursorQuer[...]ng(7) productId) {
        this.productId = productId;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
