package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DetailSection2 {
    @SerializedField("footerRow")
    private SalesReportSummary footerRow;
    @SerializedField("detailRows")
    private List<SalesDetail> detailRows = null;

    /**
     * @return
     * The detailRows
     */
    public List<SalesDetail> getDetailRows() {
        return detailRows;
    }

    /**
     * @param detailRows
     * The detailRows
     */
    public void setDetailRows(ArrayList<SalesDetail> detailRows) {
        this.detailRows = detailRows;
    }

    public void setFooterRow(SalesReportSummary footerRow) {
        this.footerRow = footerRow;
    }
}
