package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class RateWiseResult {
    private PaymentSummaryReport data;

    public void setData(PaymentSummaryReport data) {
        this.data = data;
    }
}
