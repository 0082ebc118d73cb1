package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReportEntry4 {
    private GstExportRow invoice;
    private String transactionId;

    public void setInvoice(GstExportRow invoice) {
        this.invoice = invoice;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
