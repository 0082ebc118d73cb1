package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class TaxBreakdown {
    private Double percentage;
    private Double taxableValue;

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }
}
