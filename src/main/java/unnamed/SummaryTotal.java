package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SummaryTotal {
    private Double adjustment;
    private Double taxableValue;
    private Double centralTax;
    private Double stateTax;
    private Double integratedTax;
    private Double totalValue;
    private Double rate;

    public Double getAdjustment() {
        return adjustment;
    }

    public Double getTaxableValue() {
        return taxableValue;
    }

    public Double getCentralTax() {
        return centralTax;
    }

    public Double getStateTax() {
        return stateTax;
    }

    public Double getIntegratedTax() {
        return integratedTax;
    }

    public Double getTotalValue() {
        return totalValue;
    }

    public void setAdjustment(Double adjustment) {
        this.adjustment = adjustment;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setCentralTax(Double centralTax) {
        this.centralTax = centralTax;
    }

    public void setStateTax(Double stateTax) {
        this.stateTax = stateTax;
    }

    public void setIntegratedTax(Double integratedTax) {
        this.integratedTax = integratedTax;
    }

    public void setTotalValue(Double totalValue) {
        this.totalValue = totalValue;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    /** Adds to the running integratedTax; a null on either side counts as zero. */
    public void addIntegratedTax(Double value) {
        this.integratedTax = (integratedTax == null ? 0.0 : integratedTax) + (value == null ? 0.0 : value);
    }

    /** Adds to the running taxableValue; a null on either side counts as zero. */
    public void addTaxableValue(Double value) {
        this.taxableValue = (taxableValue == null ? 0.0 : taxableValue) + (value == null ? 0.0 : value);
    }

    /** Adds to the running stateTax; a null on either side counts as zero. */
    public void addStateTax(Double value) {
        this.stateTax = (stateTax == null ? 0.0 : stateTax) + (value == null ? 0.0 : value);
    }

    /** Adds to the running centralTax; a null on either side counts as zero. */
    public void addCentralTax(Double value) {
        this.centralTax = (centralTax == null ? 0.0 : centralTax) + (value == null ? 0.0 : value);
    }

    /** Adds to the running adjustment; a null on either side counts as zero. */
    public void addAdjustment(Double value) {
        this.adjustment = (adjustment == null ? 0.0 : adjustment) + (value == null ? 0.0 : value);
    }

    /** Adds to the running totalValue; a null on either side counts as zero. */
    public void addTotalValue(Double value) {
        this.totalValue = (totalValue == null ? 0.0 : totalValue) + (value == null ? 0.0 : value);
    }

    /** Starts every amount at zero. */
    public void reset() {
        adjustment = 0.0;
        taxableValue = 0.0;
        centralTax = 0.0;
        stateTax = 0.0;
        integratedTax = 0.0;
        totalValue = 0.0;
        rate = 0.0;
    }
}
