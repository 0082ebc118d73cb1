package unnamed;

/**
 * Stock summary row; quantities are nullable Doubles so missing values stay null.
 */
public final class StockSummaryItem {

    @pv2("productName")
    private String productName;

    @pv2("categoryName")
    private String categoryName;

    @pv2("opening")
    private Double opening;

    @pv2("inward")
    private Double inward;

    @pv2("outward")
    private Double outward;

    @pv2("closing")
    private Double closing;

    public final void setClosing(Double d) {
        this.closing = d;
    }

    public final void setInward(Double d) {
        this.inward = d;
    }

    public final void setOpening(Double d) {
        this.opening = d;
    }

    public final void setOutward(Double d) {
        this.outward = d;
    }

    /**
     * Turns this row into the totals row by replacing its product name; the trailing space is part
     * of the label.
     */
    public final void markAsTotal() {
        this.productName = "Total ";
    }
}
