package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ChargeDetail {
    private Double percentage;
    private Double taxableValue;
    private Double taxPercentage;
    private Double taxableAmount;

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setTaxPercentage(Double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public void setTaxableAmount(Double taxableAmount) {
        this.taxableAmount = taxableAmount;
    }
}
