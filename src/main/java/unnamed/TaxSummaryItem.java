package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class TaxSummaryItem {
    private TaxDetail cols;
    private String transactionId;
    private Double taxAmount;
    private Double cessAmount;
    private Double taxableAmount;
    private Double taxRate;
    private Double taxableValue;
    private Double igst;
    private Double cess;
    private Double percentage;

    public Double getTaxAmount() {
        return taxAmount;
    }

    public Double getCessAmount() {
        return cessAmount;
    }

    public Double getTaxableAmount() {
        return taxableAmount;
    }

    public void setCols(TaxDetail cols) {
        this.cols = cols;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setCessAmount(Double cessAmount) {
        this.cessAmount = cessAmount;
    }

    public void setTaxableAmount(Double taxableAmount) {
        this.taxableAmount = taxableAmount;
    }

    public void setTaxRate(Double taxRate) {
        this.taxRate = taxRate;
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

    /** Adds to the running taxableAmount; a null on either side counts as zero. */
    public void addTaxableAmount(Double value) {
        this.taxableAmount = (taxableAmount == null ? 0.0 : taxableAmount) + (value == null ? 0.0 : value);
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
    public void reset() {
        taxAmount = 0.0;
        cessAmount = 0.0;
        taxableAmount = 0.0;
        taxRate = 0.0;
        taxableValue = 0.0;
        igst = 0.0;
        cess = 0.0;
        percentage = 0.0;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
