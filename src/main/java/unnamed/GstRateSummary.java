package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class GstRateSummary {
    private Double taxAmount;
    private Double taxableValue;
    private Double invoiceValue;
    private Double cessAmount;
    private Double otherTaxAmount;
    private String transactionId;
    private Double igst;
    private Double cgst;
    private Double sgst;
    private Double utgst;
    private Double cess;
    private Double percentage;

    public Double getTaxAmount() {
        return taxAmount;
    }

    public Double getTaxableValue() {
        return taxableValue;
    }

    public Double getInvoiceValue() {
        return invoiceValue;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setInvoiceValue(Double invoiceValue) {
        this.invoiceValue = invoiceValue;
    }

    public void setCessAmount(Double cessAmount) {
        this.cessAmount = cessAmount;
    }

    public void setOtherTaxAmount(Double otherTaxAmount) {
        this.otherTaxAmount = otherTaxAmount;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setIgst(Double igst) {
        this.igst = igst;
    }

    public void setCgst(Double cgst) {
        this.cgst = cgst;
    }

    public void setSgst(Double sgst) {
        this.sgst = sgst;
    }

    public void setUtgst(Double utgst) {
        this.utgst = utgst;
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

    /** Adds to the running invoiceValue; a null on either side counts as zero. */
    public void addInvoiceValue(Double value) {
        this.invoiceValue = (invoiceValue == null ? 0.0 : invoiceValue) + (value == null ? 0.0 : value);
    }

    /** Starts every amount at zero. */
    public void init() {
        taxAmount = 0.0;
        taxableValue = 0.0;
        invoiceValue = 0.0;
        cessAmount = 0.0;
        otherTaxAmount = 0.0;
        igst = 0.0;
        cgst = 0.0;
        sgst = 0.0;
        utgst = 0.0;
        cess = 0.0;
        percentage = 0.0;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
