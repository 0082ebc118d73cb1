package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ExportInvoiceRow {
    private String name;
    private String code;
    private Double value;
    private Double amount;
    private Double quantity;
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

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Double getValue() {
        return value;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getQuantity() {
        return quantity;
    }

    public String getExportType() {
        return exportType;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    /** Adds to the running quantity; a null on either side counts as zero. */
    public void addQuantity(Double value) {
        this.quantity = (quantity == null ? 0.0 : quantity) + (value == null ? 0.0 : value);
    }

    /** Adds to the running value; a null on either side counts as zero. */
    public void addValue(Double value) {
        this.value = (value == null ? 0.0 : value) + (value == null ? 0.0 : value);
    }
}
