/*
 * Gson report container with detail rows and a footer row under explicit JSON keys, plus rows,
 * totals, lines and summary fields that report code sets. Only detailRows and footerRow carry
 * SerializedName. The other fields are written under their Java names when set, and left out while
 * null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class TotalsReport {
    @SerializedName("detailRows")
    private List<DetailRow4> detailRows = null;
    @SerializedName("footerRow")
    private FooterRow4 footerRow;

    public final List<DetailRow4> getDetailRows() {
        return this.detailRows;
    }

    /**
     * A raw ArrayList parameter, so the list's element type is not checked when it is stored.
     */
    public final void setDetailRows(ArrayList arrayList) {
        this.detailRows = arrayList;
    }

    public final void setFooterRow(FooterRow4 footerRow4) {
        this.footerRow = footerRow4;
    }

    // Members that the report code calls.
    private List<DetailRow4> rows;
    private FooterRow4 totals;
    private ArrayList<TotalsLine> lines;
    private ExpenseSummaryItem summary;

    public List<DetailRow4> getRows() {
        return rows;
    }

    public ArrayList<TotalsLine> getLines() {
        return lines;
    }

    public void setRows(List<DetailRow4> rows) {
        this.rows = rows;
    }

    public void setTotals(FooterRow4 totals) {
        this.totals = totals;
    }

    public void setLines(ArrayList<TotalsLine> lines) {
        this.lines = lines;
    }

    public void setSummary(ExpenseSummaryItem summary) {
        this.summary = summary;
    }
}
