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
    public String category;
    public String brand;
    public String productName;
    public String unitName;
    public String productId;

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

    public void setCategory(String category) {
        this.category = category;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
