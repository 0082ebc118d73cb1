package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class CreditNoteTaxRow {
    private Double taxableValue;
    private Double taxAmount;
    private Double cessAmount;
    private Double totalCessAmount;
    private Double totalTaxAmount;
    private Double totalTaxableValue;
    private String transactionId;
    private Double igst;
    private Double cess;
    private Double percentage;

    public Double getTaxableValue() {
        return taxableValue;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public Double getCessAmount() {
        return cessAmount;
    }

    public void setTotalCessAmount(Double totalCessAmount) {
        this.totalCessAmount = totalCessAmount;
    }

    public void setTotalTaxAmount(Double totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }

    public void setTotalTaxableValue(Double totalTaxableValue) {
        this.totalTaxableValue = totalTaxableValue;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setIgst(Double igst) {
        this.igst = igst;
    }

    public void setCess(Double cess) {
        this.cess = cess;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    /** Adds to the running taxableValue; a null on either side counts as zero. */
    public void addTaxableValue(Double value) {
        this.taxableValue = (taxableValue == null ? 0.0 : taxableValue) + (value == null ? 0.0 : value);
    }

    /** Adds to the running taxAmount; a null on either side counts as zero. */
    public void addTaxAmount(Double value) {
        this.taxAmount = (taxAmount == null ? 0.0 : taxAmount) + (value == null ? 0.0 : value);
    }

    /** Adds to the running cessAmount; a null on either side counts as zero. */
    public void addCessAmount(Double value) {
        this.cessAmount = (cessAmount == null ? 0.0 : cessAmount) + (value == null ? 0.0 : value);
    }

    /** Starts every amount at zero. */
    public void resetTotals() {
        taxableValue = 0.0;
        taxAmount = 0.0;
        cessAmount = 0.0;
        totalCessAmount = 0.0;
        totalTaxAmount = 0.0;
        totalTaxableValue = 0.0;
        igst = 0.0;
        cess = 0.0;
        percentage = 0.0;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
