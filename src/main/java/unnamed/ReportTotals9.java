package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReportTotals9 {
    private Double totalQuantity;
    private Double totalAmount;

    public void setTotalQuantity(Double totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /** Starts every amount at zero. */
    public void reset() {
        totalQuantity = 0.0;
        totalAmount = 0.0;
    }
}
