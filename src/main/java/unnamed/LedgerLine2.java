package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class LedgerLine2 {
    private ProductStockRow row;
    private String productId;
    private String productName;

    public void setRow(ProductStockRow row) {
        this.row = row;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
