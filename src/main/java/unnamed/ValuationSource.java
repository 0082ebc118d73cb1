package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ValuationSource {
    private String productName;
    private String productId;
    private Double productAmount;

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductAmount(Double productAmount) {
        this.productAmount = productAmount;
    }
}
