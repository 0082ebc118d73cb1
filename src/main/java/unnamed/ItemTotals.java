package unnamed;

public final class ItemTotals {

    @JsonKey("productName")
    private String productName;
    @JsonKey("brand")
    private String brand;
    @JsonKey("category")
    private String category;
    @JsonKey("unitName")
    private String unitName;
    @JsonKey("qty")
    private Double qty;
    @JsonKey("value")
    private Double value;

    /**
     * Puts "Total" in the product-name column to label a summary row.
     */
    public final void markAsTotal() {
        this.productName = "Total";
    }

    public final void setValue(Double d) {
        this.value = d;
    }
}
