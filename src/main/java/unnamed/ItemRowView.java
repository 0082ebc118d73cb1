package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ItemRowView {
    private ProductData data;
    private String productId;
    private String productName;

    public void setData(ProductData data) {
        this.data = data;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
