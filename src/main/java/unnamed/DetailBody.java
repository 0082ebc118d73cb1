package unnamed;

import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class DetailBody {
    private List<DetailItem> detailRows;
    private DetailItem footerRow;

    public void setDetailRows(List<DetailItem> detailRows) {
        this.detailRows = detailRows;
    }

    public void setFooterRow(DetailItem footerRow) {
        this.footerRow = footerRow;
    }
}
