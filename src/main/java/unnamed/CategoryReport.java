package unnamed;

import com.bribebex.app.dbroom.itemmodels.LedgerReportItemModel;
import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class CategoryReport {
    private List<LedgerReportItemModel> items;
    private SummaryTotals summaryTotals;

    public List<LedgerReportItemModel> getItems() {
        return items;
    }

    public void setItems(List<LedgerReportItemModel> items) {
        this.items = items;
    }

    public void setSummaryTotals(SummaryTotals summaryTotals) {
        this.summaryTotals = summaryTotals;
    }
}
