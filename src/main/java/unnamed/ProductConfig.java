package unnamed;

public final class ProductConfig {
    @pv2("productId")
    private String productId;

    @pv2("cols")
    private ProductLineItem columns;

    public ProductConfig() {
    }

    public final void setColumns(ProductLineItem productLineItem) {
        this.columns = productLineItem;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }
}
