package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReportRow5 {
    private SalesRecord record;
    private String productName;
    private String batchName;

    public void setRecord(SalesRecord record) {
        this.record = record;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }
}
