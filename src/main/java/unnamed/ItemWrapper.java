package unnamed;

import com.bribebex.app.dbroom.itemmodels.LedgerReportItemModel;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ItemWrapper {
    private LedgerReportItemModel row;

    public void setRow(LedgerReportItemModel row) {
        this.row = row;
    }
}
