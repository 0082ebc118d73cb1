package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class OutwardSummaryRow5 {
    private String nature;
    private Boolean reverseCharge;
    private Double integratedTax;
    private Double centralTax;
    private Double stateTax;
    private Double utTax;
    private Double cess;
    private Double taxableValue;
    private Boolean isReverseCharge;

    public String getNature() {
        return nature;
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

    public Double getUtTax() {
        return utTax;
    }

    public Double getCess() {
        return cess;
    }

    public Double getTaxableValue() {
        return taxableValue;
    }

    public Boolean isReverseCharge() {
        return isReverseCharge;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public void setReverseCharge(Boolean reverseCharge) {
        this.reverseCharge = reverseCharge;
    }

    public void setStateTax(Double stateTax) {
        this.stateTax = stateTax;
    }

    public void setUtTax(Double utTax) {
        this.utTax = utTax;
    }

    public void setCentralTax(Double centralTax) {
        this.centralTax = centralTax;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    /** Adds to the running stateTax; a null on either side counts as zero. */
    public void addStateTax(Double value) {
        this.stateTax = (stateTax == null ? 0.0 : stateTax) + (value == null ? 0.0 : value);
    }

    /** Adds to the running centralTax; a null on either side counts as zero. */
    public void addCentralTax(Double value) {
        this.centralTax = (centralTax == null ? 0.0 : centralTax) + (value == null ? 0.0 : value);
    }

    /** Adds to the running integratedTax; a null on either side counts as zero. */
    public void addIntegratedTax(Double value) {
        this.integratedTax = (integratedTax == null ? 0.0 : integratedTax) + (value == null ? 0.0 : value);
    }

    /** Adds to the running cess; a null on either side counts as zero. */
    public void addCess(Double value) {
        this.cess = (cess == null ? 0.0 : cess) + (value == null ? 0.0 : value);
    }

    /** Adds to the running taxableValue; a null on either side counts as zero. */
    public void addTaxableValue(Double value) {
        this.taxableValue = (taxableValue == null ? 0.0 : taxableValue) + (value == null ? 0.0 : value);
    }
}
