package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReportFooter {
    private Double totalTaxAmount;
    private Double totalQuantity;

    public void setTotalTaxAmount(Double totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }

    public void setTotalQuantity(Double totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    /** Starts every amount at zero. */
    public void reset() {
        totalTaxAmount = 0.0;
        totalQuantity = 0.0;
    }
}
