/*
 * Holds the body of a report request that Gson serializes: the detail rows and footer row under
 * their annotated names, plus a separate rows list and summary that the report code fills in.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Json request Pojo class
 */

public final class DetailRowsPayload {

    @SerializedName("detailRows")
    private List<ReportCell> detailRows;

    @SerializedName("footerRow")
    private ReportTotals6 footerRow;

    public final List<ReportCell> getDetailRows() {
        return detailRows;
    }

    /**
     * The parameter is a raw ArrayList, so its elements are taken as ReportCell without a check.
     */
    public final void setDetailRows(final ArrayList detailRows) {
        this.detailRows = detailRows;
    }

    public final void setFooterRow(final ReportTotals6 footerRow) {
        this.footerRow = footerRow;
    }


    // Members that the report code calls.
    private ArrayList<ReportCell> rows;
    /**
     * Gson also writes non-transient fields that have no annotation, using their Java names, so
     * rows and summary appear as "rows" and "summary" next to the annotated pair.
     */
    private AmountSummary summary;

    public ArrayList<ReportCell> getRows() {
        return rows;
    }

    public void setRows(ArrayList<ReportCell> rows) {
        this.rows = rows;
    }

    public void setSummary(AmountSummary summary) {
        this.summary = summary;
    }
}
