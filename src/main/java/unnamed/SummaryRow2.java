package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SummaryRow2 {
    private GstInvoiceRow2 row;
    private String partyName;

    public void setRow(GstInvoiceRow2 row) {
        this.row = row;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }
}
