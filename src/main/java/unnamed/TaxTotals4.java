package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class TaxTotals4 {
    private Double taxableAmount;
    private Double taxAmount;
    private Double intraTotal;
    private Double interTotal;
    private Double sgstAmount;

    public void setTaxableAmount(Double taxableAmount) {
        this.taxableAmount = taxableAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setIntraTotal(Double intraTotal) {
        this.intraTotal = intraTotal;
    }

    public void setInterTotal(Double interTotal) {
        this.interTotal = interTotal;
    }

    public void setSgstAmount(Double sgstAmount) {
        this.sgstAmount = sgstAmount;
    }

    private String name;

    public void markAsTotal() {
        name = "Total";
    }
}
