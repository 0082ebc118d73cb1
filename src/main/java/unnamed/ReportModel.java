package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReportModel {
    private ArrayList configs;
    private InvoiceLineItemModel total;

    public ArrayList getConfigs() {
        return configs;
    }

    public void setConfigs(ArrayList configs) {
        this.configs = configs;
    }

    public void setTotal(InvoiceLineItemModel total) {
        this.total = total;
    }
}
