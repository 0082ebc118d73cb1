/*
 * Describes a report table as detail rows plus a footer of SalesTotals, mapped by Gson to
 * detailRows and footerRow. A second, separate pair of fields, rows and totals, holds untyped rows
 * and totals. Setting one pair never changes the other.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class DetailTableModel {

    @SerializedName("detailRows")
    private List<SalesRow> detailRows;

    @SerializedName("footerRow")
    private SalesTotals footerRow;


    public final List<SalesRow> getDetailRows() {
        return this.detailRows;
    }

    /**
     * The setter takes an ArrayList, while the getter returns it as a List.
     */
    public final void setDetailRows(ArrayList<SalesRow> salesList) {
        this.detailRows = salesList;
    }

    public final void setFooterRow(SalesTotals salesTotal) {
        this.footerRow = salesTotal;
    }

    // Members that the report code calls.
    private ArrayList<Object> rows;
    private SalesTotals totals;

    public ArrayList<Object> getRows() {
        return rows;
    }

    public void setRows(ArrayList<Object> rows) {
        this.rows = rows;
    }

    public void setTotals(SalesTotals totals) {
        this.totals = totals;
    }
}
