package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ExportInvoiceRow2 {
    private Double taxableValue;
    private Double invoiceValue;
    private Double cessAmount;
    private Double rate;
    private Double percentage;
    public String transactionId;
    private Double igst;
    private Double cess;

    public Double getTaxableValue() {
        return taxableValue;
    }

    public Double getInvoiceValue() {
        return invoiceValue;
    }

    public Double getCessAmount() {
        return cessAmount;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setIgst(Double igst) {
        this.igst = igst;
    }

    public void setCess(Double cess) {
        this.cess = cess;
    }

    public void setCessAmount(Double cessAmount) {
        this.cessAmount = cessAmount;
    }

    /** Adds to the running taxableValue; a null on either side counts as zero. */
    public void addTaxableValue(Double value) {
        this.taxableValue = (taxableValue == null ? 0.0 : taxableValue) + (value == null ? 0.0 : value);
    }

    /** Adds to the running invoiceValue; a null on either side counts as zero. */
    public void addInvoiceValue(Double value) {
        this.invoiceValue = (invoiceValue == null ? 0.0 : invoiceValue) + (value == null ? 0.0 : value);
    }

    /** Adds to the running cessAmount; a null on either side counts as zero. */
    public void addCessAmount(Double value) {
        this.cessAmount = (cessAmount == null ? 0.0 : cessAmount) + (value == null ? 0.0 : value);
    }

    /** Starts every amount at zero. */
    public void resetTotals() {
        taxableValue = 0.0;
        invoiceValue = 0.0;
        cessAmount = 0.0;
        rate = 0.0;
        percentage = 0.0;
        igst = 0.0;
        cess = 0.0;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
