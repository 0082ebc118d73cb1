package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReportRow2 {
    private ReportEntry entry;
    private String invoiceNumber;

    public void setEntry(ReportEntry entry) {
        this.entry = entry;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }
}
