package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SummaryItem {
    private GstInvoiceRow4 invoice;
    private ArrayList details;

    public void setInvoice(GstInvoiceRow4 invoice) {
        this.invoice = invoice;
    }

    public void setDetails(ArrayList details) {
        this.details = details;
    }
}
