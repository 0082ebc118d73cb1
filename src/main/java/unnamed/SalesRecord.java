package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SalesRecord {
    private String itemName;
    private String productName;
    private Double quantity;
    private Double taxAmount;

    public String getItemName() {
        return itemName;
    }

    public String getProductName() {
        return productName;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }
}
