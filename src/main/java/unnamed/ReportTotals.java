package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReportTotals {
    private Double taxableValue;
    private Double cessAmount;
    private Double invoiceValue;

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setCessAmount(Double cessAmount) {
        this.cessAmount = cessAmount;
    }

    public void setInvoiceValue(Double invoiceValue) {
        this.invoiceValue = invoiceValue;
    }

    /** Starts every amount at zero. */
    public void reset() {
        taxableValue = 0.0;
        cessAmount = 0.0;
        invoiceValue = 0.0;
    }
}
