package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SummaryTotals5 {
    private Double centralTax;
    private Double stateTax;
    private Double integratedTax;
    private Double cess;
    private Double taxableValue;

    public Double getTaxableValue() {
        return taxableValue;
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

    public void setCess(Double cess) {
        this.cess = cess;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    /** Starts every amount at zero. */
    public void reset() {
        centralTax = 0.0;
        stateTax = 0.0;
        integratedTax = 0.0;
        cess = 0.0;
        taxableValue = 0.0;
    }
}
