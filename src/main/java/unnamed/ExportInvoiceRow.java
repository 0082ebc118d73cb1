package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ExportInvoiceRow {
    public String exportType;
    private Double taxableValue;
    public String transactionId;
    public String mergeTransactionNumber;
    public String transactionDate;
    public String transactionExportType;
    private Double roundedAmount;
    public String transactionProductGroupId;
    private Double cess;
    public String portCode;
    public String shippingBillNumber;
    public String shippingBillDate;
    private Double percentage;

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionProductGroupId() {
        return transactionProductGroupId;
    }

    public Double getTaxableValue() {
        return taxableValue;
    }

    public Double getPercentage() {
        return percentage;
    }

    public Double getCess() {
        return cess;
    }

    public String getTransactionExportType() {
        return transactionExportType;
    }

    public void addTaxableValue(Double value) {
        if (value != null) {
            taxableValue = (taxableValue == null ? 0.0 : taxableValue) + value;
        }
    }

    public void addCess(Double value) {
        if (value != null) {
            cess = (cess == null ? 0.0 : cess) + value;
        }
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionExportType(String transactionExportType) {
        this.transactionExportType = transactionExportType;
    }

    public void setExportType(String exportType) {
        this.exportType = exportType;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public void setTransactionProductGroupId(String transactionProductGroupId) {
        this.transactionProductGroupId = transactionProductGroupId;
    }

    public void setCess(Double cess) {
        this.cess = cess;
    }

    public void setPortCode(String portCode) {
        this.portCode = portCode;
    }

    public void setShippingBillNumber(String shippingBillNumber) {
        this.shippingBillNumber = shippingBillNumber;
    }

    public void setShippingBillDate(String shippingBillDate) {
        this.shippingBillDate = shippingBillDate;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    /**
     * An export line is one tax rate of one product group (or of the whole invoice) of an invoice.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ExportInvoiceRow)) {
            return false;
        }
        ExportInvoiceRow other = (ExportInvoiceRow) obj;
        return java.util.Objects.equals(transactionId, other.transactionId)
                && java.util.Objects.equals(transactionProductGroupId, other.transactionProductGroupId)
                && java.util.Objects.equals(percentage, other.percentage);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(transactionId, transactionProductGroupId, percentage);
    }
}
