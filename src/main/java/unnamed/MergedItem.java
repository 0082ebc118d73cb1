package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class MergedItem {
    private String productName;
    private String batchName;
    private String transactionNumber;
    private Double amount;
    private Double quantity;
    private String referenceNumber;

    public String getProductName() {
        return productName;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
}
