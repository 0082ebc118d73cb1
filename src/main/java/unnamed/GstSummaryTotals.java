package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class GstSummaryTotals {
    private Double igstAmount;
    private Double cgstAmount;
    private Double taxableValue;
    private Double sgstAmount;
    private Double totalAmount;

    public void setIgstAmount(Double igstAmount) {
        this.igstAmount = igstAmount;
    }

    public void setCgstAmount(Double cgstAmount) {
        this.cgstAmount = cgstAmount;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setSgstAmount(Double sgstAmount) {
        this.sgstAmount = sgstAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /** Starts every amount at zero. */
    public void reset() {
        igstAmount = 0.0;
        cgstAmount = 0.0;
        taxableValue = 0.0;
        sgstAmount = 0.0;
        totalAmount = 0.0;
    }
}
