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
    public cursor.isN[...]ng(4) exportType;
    private Double taxableValue;
    public cursor.isN[...]ng(0) transactionId;
    public cursor.isN[...]ng(1) mergeTransactionNumber;
    public cursor.isN[...]ng(2) transactionDate;
    public cursor.isN[...]ng(3) transactionExportType;
    private Double roundedAmount;
    public cursor.isN[...]ng(8) transactionProductGroupId;
    private Double cess;
    public cursor.isN[...]g(13) portCode;
    public cursor.isN[...]g(14) shippingBillNumber;
    public cursor.isN[...]g(15) shippingBillDate;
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

    public cursor.isN[...]ng(4) getExportType() {
        return exportType;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setTransactionId(cursor.isN[...]ng(0) transactionId) {
        this.transactionId = transactionId;
    }

    public void setMergeTransactionNumber(cursor.isN[...]ng(1) mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setTransactionDate(cursor.isN[...]ng(2) transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionExportType(cursor.isN[...]ng(3) transactionExportType) {
        this.transactionExportType = transactionExportType;
    }

    public void setExportType(cursor.isN[...]ng(4) exportType) {
        this.exportType = exportType;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public void setTransactionProductGroupId(cursor.isN[...]ng(8) transactionProductGroupId) {
        this.transactionProductGroupId = transactionProductGroupId;
    }

    public void setCess(Double cess) {
        this.cess = cess;
    }

    public void setPortCode(cursor.isN[...]g(13) portCode) {
        this.portCode = portCode;
    }

    public void setShippingBillNumber(cursor.isN[...]g(14) shippingBillNumber) {
        this.shippingBillNumber = shippingBillNumber;
    }

    public void setShippingBillDate(cursor.isN[...]g(15) shippingBillDate) {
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
