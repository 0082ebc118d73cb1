package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class DetailRow4 {
    private SezInvoiceRow invoice;
    private ArrayList details;

    public void setInvoice(SezInvoiceRow invoice) {
        this.invoice = invoice;
    }

    public void setDetails(ArrayList details) {
        this.details = details;
    }
}
