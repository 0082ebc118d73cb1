package unnamed;

/**
 * Wire model of one product row; brand, category and name are marked serialize = false, so only
 * qty and value are written out.
 */
public final class ProductItem2 {
    @cc0(serialize = false)
    @pv2("brand")
    private String brand;
    @cc0(serialize = false)
    @pv2("category")
    private String category;
    @cc0(serialize = false)
    @pv2("productName")
    private String productName;
    @pv2("qty")
    private Double qty;
    @pv2("value")
    private Double value;

    public final void setQty(Double d) {
        this.qty = d;
    }

    public final void setValue(Double d) {
        this.value = d;
    }


    /**
     * Turns this row into the summary row, keeping whatever qty and value are set on it.
     */
    public final void setNameToTotal() {
        this.productName = "Total";
    }
}
