package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SummaryLine3 {
    private Double exemptValue;
    private Double taxableValue;
    private Double igstAmount;
    private Double cgstAmount;
    private Double sgstAmount;
    private Double totalAmount;
    private String invoiceNo;

    public Double getExemptValue() {
        return exemptValue;
    }

    public Double getTaxableValue() {
        return taxableValue;
    }

    public Double getIgstAmount() {
        return igstAmount;
    }

    public Double getCgstAmount() {
        return cgstAmount;
    }

    public Double getSgstAmount() {
        return sgstAmount;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setSgstAmount(Double sgstAmount) {
        this.sgstAmount = sgstAmount;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setCgstAmount(Double cgstAmount) {
        this.cgstAmount = cgstAmount;
    }

    public void setIgstAmount(Double igstAmount) {
        this.igstAmount = igstAmount;
    }

    public void setExemptValue(Double exemptValue) {
        this.exemptValue = exemptValue;
    }
}
