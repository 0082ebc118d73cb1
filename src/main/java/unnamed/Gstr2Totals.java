package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class Gstr2Totals {
    private Integer invoiceCount;
    private Double totalValue;
    private Double taxableValue;
    private Double taxAmount;

    public void setInvoiceCount(Integer invoiceCount) {
        this.invoiceCount = invoiceCount;
    }

    public void setTotalValue(Double totalValue) {
        this.totalValue = totalValue;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    /** Starts every amount at zero. */
    public void init() {
        totalValue = 0.0;
        taxableValue = 0.0;
        taxAmount = 0.0;
    }
}
