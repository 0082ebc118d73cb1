/*
 * Gson model of a detail table, with a list of detail rows and a footer row under the JSON keys
 * detailRows and footerRow.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class DetailTable {
    @SerializedName("detailRows")
    private List<LedgerRow5> detailRows;
    @SerializedName("footerRow")
    private LedgerTotals2 footerRow;

    public final List<LedgerRow5> getDetailRows() {
        return detailRows;
    }

    public final void setDetailRows(ArrayList<LedgerRow5> detailRows) {
        this.detailRows = detailRows;
    }

    public final void setFooterRow(LedgerTotals2 footerRow) {
        this.footerRow = footerRow;
    }

    // Members that the report code calls.
    private ArrayList<Object> rows;
    private GroupTotals totals;

    public ArrayList<Object> getRows() {
        return rows;
    }

    public void setRows(ArrayList<Object> rows) {
        this.rows = rows;
    }

    public void setTotals(GroupTotals totals) {
        this.totals = totals;
    }
}
