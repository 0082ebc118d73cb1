/*
 * Pairs detail rows with a footer row under the names "detailRows" and "footerRow"; setDetailRows
 * takes a raw ArrayList and stores it without copying.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DetailTable3 {

    @FieldName("detailRows")
    private List<ReportEntry4> detailRows;

    @FieldName("footerRow")
    private ReportMetadata footerRow;

    public final List<ReportEntry4> getDetailRows() {
        return this.detailRows;
    }

    public final void setDetailRows(ArrayList detailRows) {
        this.detailRows = detailRows;
    }

    public final void setFooterRow(ReportMetadata reportMetadata) {
        this.footerRow = reportMetadata;
    }
}
