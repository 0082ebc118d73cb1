package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SummaryTotals2 {
    private Double totalAmount;

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /** Starts every amount at zero. */
    public void reset() {
        totalAmount = 0.0;
    }
}
