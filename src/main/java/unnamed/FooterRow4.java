package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class FooterRow4 {
    private Double additionalTax;
    private Double integratedTax;
    private Double centralTax;
    private Double stateTax;
    private Double cess;
    private Double taxableValue;
    private Double totalCentralTax;
    private Double totalStateTax;
    private Double totalCess;
    private Double totalTaxableValue;
    private Double taxRate;
    private Double totalTax;
    private Double additionalTaxAmount;

    public Double getAdditionalTax() {
        return additionalTax;
    }

    public Double getIntegratedTax() {
        return integratedTax;
    }

    public Double getCentralTax() {
        return centralTax;
    }

    public Double getStateTax() {
        return stateTax;
    }

    public Double getCess() {
        return cess;
    }

    public Double getTaxableValue() {
        return taxableValue;
    }

    public void setAdditionalTax(Double additionalTax) {
        this.additionalTax = additionalTax;
    }

    public void setIntegratedTax(Double integratedTax) {
        this.integratedTax = integratedTax;
    }

    public void setTotalCentralTax(Double totalCentralTax) {
        this.totalCentralTax = totalCentralTax;
    }

    public void setTotalStateTax(Double totalStateTax) {
        this.totalStateTax = totalStateTax;
    }

    public void setTotalCess(Double totalCess) {
        this.totalCess = totalCess;
    }

    public void setTotalTaxableValue(Double totalTaxableValue) {
        this.totalTaxableValue = totalTaxableValue;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setCess(Double cess) {
        this.cess = cess;
    }

    public void setTaxRate(Double taxRate) {
        this.taxRate = taxRate;
    }

    public void setTotalTax(Double totalTax) {
        this.totalTax = totalTax;
    }

    public void setStateTax(Double stateTax) {
        this.stateTax = stateTax;
    }

    public void setCentralTax(Double centralTax) {
        this.centralTax = centralTax;
    }

    public void setAdditionalTaxAmount(Double additionalTaxAmount) {
        this.additionalTaxAmount = additionalTaxAmount;
    }

    /** Starts every amount at zero. */
    public void reset() {
        additionalTax = 0.0;
        integratedTax = 0.0;
        centralTax = 0.0;
        stateTax = 0.0;
        cess = 0.0;
        taxableValue = 0.0;
        totalCentralTax = 0.0;
        totalStateTax = 0.0;
        totalCess = 0.0;
        totalTaxableValue = 0.0;
        taxRate = 0.0;
        totalTax = 0.0;
        additionalTaxAmount = 0.0;
    }
}
