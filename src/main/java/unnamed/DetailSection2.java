/*
 * Gson-mapped holder for one report section, with a list of sales detail rows and a single summary
 * footer row, whose JSON keys are fixed by the SerializedName annotations.
 */
package unnamed;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class DetailSection2 {
    @SerializedName("footerRow")
    private SalesReportSummary footerRow;
    @SerializedName("detailRows")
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
