package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ItemRow {
    private Integer rowType;
    private Double amount;
    private GstExportRow cols;
    private String transactionId;

    public Integer getRowType() {
        return rowType;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCols(GstExportRow cols) {
        this.cols = cols;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
