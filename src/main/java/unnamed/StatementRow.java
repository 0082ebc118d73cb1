package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class StatementRow {
    private TransactionRecord10 batchMovement;
    private String productId;
    private String productName;

    public void setBatchMovement(TransactionRecord10 batchMovement) {
        this.batchMovement = batchMovement;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
