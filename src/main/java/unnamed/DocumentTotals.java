package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class DocumentTotals {
    private Double exemptedTotal;
    private Double nilRatedTotal;

    public void setExemptedTotal(Double exemptedTotal) {
        this.exemptedTotal = exemptedTotal;
    }

    public void setNilRatedTotal(Double nilRatedTotal) {
        this.nilRatedTotal = nilRatedTotal;
    }

    /** Starts every amount at zero. */
    public void init() {
        exemptedTotal = 0.0;
        nilRatedTotal = 0.0;
    }
}
