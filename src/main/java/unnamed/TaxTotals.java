package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class TaxTotals {
    private String code;
    private Integer voucherCount;
    private Double taxableValue;
    private Double taxAmount;
    private Double invoiceAmount;
    private String title;
    private String subReportId;
    private String parties;
    private Double netAmount;
    private Double cancelledCount;
    private Double issuedCount;
    private Double totalInvoiceAmount;
    private Double totalTaxableValue;
    private Double totalTaxAmount;
    private String transactionId;
    private Double igst;
    private Double cess;
    private Double percentage;

    public Integer getVoucherCount() {
        return voucherCount;
    }

    public Double getTaxableValue() {
        return taxableValue;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public Double getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getCode() {
        return code;
    }

    public String getSubReportId() {
        return subReportId;
    }

    public String getParties() {
        return parties;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVoucherCount(Integer voucherCount) {
        this.voucherCount = voucherCount;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public void setCancelledCount(Double cancelledCount) {
        this.cancelledCount = cancelledCount;
    }

    public void setIssuedCount(Double issuedCount) {
        this.issuedCount = issuedCount;
    }

    public void setTotalInvoiceAmount(Double totalInvoiceAmount) {
        this.totalInvoiceAmount = totalInvoiceAmount;
    }

    public void setTotalTaxableValue(Double totalTaxableValue) {
        this.totalTaxableValue = totalTaxableValue;
    }

    public void setTotalTaxAmount(Double totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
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

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setInvoiceAmount(Double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    /** Adds to the running invoiceAmount; a null on either side counts as zero. */
    public void addInvoiceAmount(Double value) {
        this.invoiceAmount = (invoiceAmount == null ? 0.0 : invoiceAmount) + (value == null ? 0.0 : value);
    }

    /** Adds to the running voucherCount; a null on either side counts as zero. */
    public void addVoucherCount(Integer value) {
        this.voucherCount = (voucherCount == null ? 0 : voucherCount) + (value == null ? 0 : value);
    }

    /** Adds to the running taxableValue; a null on either side counts as zero. */
    public void addTaxableValue(Double value) {
        this.taxableValue = (taxableValue == null ? 0.0 : taxableValue) + (value == null ? 0.0 : value);
    }

    /** Adds to the running taxAmount; a null on either side counts as zero. */
    public void addTaxAmount(Double value) {
        this.taxAmount = (taxAmount == null ? 0.0 : taxAmount) + (value == null ? 0.0 : value);
    }
}
