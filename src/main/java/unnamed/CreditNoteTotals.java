package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class CreditNoteTotals {
    private String sectionCode;
    private Integer invoiceCount;
    private Double totalValue;
    private Double taxableValue;
    private Double taxAmount;
    private String description;
    private Integer voucherCount;
    private Double totalTaxableValue;
    private Double totalInvoiceAmount;
    private Double totalTaxAmount;

    public Integer getInvoiceCount() {
        return invoiceCount;
    }

    public Double getTotalValue() {
        return totalValue;
    }

    public Double getTaxableValue() {
        return taxableValue;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setVoucherCount(Integer voucherCount) {
        this.voucherCount = voucherCount;
    }

    public void setTotalTaxableValue(Double totalTaxableValue) {
        this.totalTaxableValue = totalTaxableValue;
    }

    public void setTotalInvoiceAmount(Double totalInvoiceAmount) {
        this.totalInvoiceAmount = totalInvoiceAmount;
    }

    public void setTotalTaxAmount(Double totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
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

    /** Adds to the running taxableValue; a null on either side counts as zero. */
    public void addTaxableValue(Double value) {
        this.taxableValue = (taxableValue == null ? 0.0 : taxableValue) + (value == null ? 0.0 : value);
    }

    /** Adds to the running taxAmount; a null on either side counts as zero. */
    public void addTaxAmount(Double value) {
        this.taxAmount = (taxAmount == null ? 0.0 : taxAmount) + (value == null ? 0.0 : value);
    }

    /** Adds to the running totalValue; a null on either side counts as zero. */
    public void addTotalValue(Double value) {
        this.totalValue = (totalValue == null ? 0.0 : totalValue) + (value == null ? 0.0 : value);
    }

    /** Adds to the running invoiceCount; a null on either side counts as zero. */
    public void addInvoiceCount(Integer value) {
        this.invoiceCount = (invoiceCount == null ? 0 : invoiceCount) + (value == null ? 0 : value);
    }
}
