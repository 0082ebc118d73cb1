package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ProductSummary {
    private String code;
    private String name;
    private Double quantity;
    private Double amount;
    private String unit;
    private String description;
    private Double value;
    private Double qty;
    private String unitName;
    private String category;
    private String brand;
    private String productName;
    private String productId;
    private Double total;
    private String categoryName;
    private String brandName;
    private Double productAmount;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Double getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }

    public String getDescription() {
        return description;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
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

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setProductAmount(Double productAmount) {
        this.productAmount = productAmount;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Double getQty() {
        return qty;
    }

    public Double getValue() {
        return value;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getCategory() {
        return category;
    }

    public Double getProductAmount() {
        return productAmount;
    }
}
