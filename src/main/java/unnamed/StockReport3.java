/*
 * Gson model of a stock report. detailRows and footerRow use the JSON keys given in their
 * annotations, while rows and totals have no annotation, so Gson uses their field names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class StockReport3 {
    @SerializedName(value="detailRows")
    private List<StockRow3> detailRows;
    @SerializedName(value="footerRow")
    private StockTotals3 footerRow;

    public final List<StockRow3> getDetailRows() {
        return this.detailRows;
    }

    public final void setDetailRows(ArrayList detailRows) {
        this.detailRows = detailRows;
    }

    public final void setFooterRow(StockTotals3 stockTotals3) {
        this.footerRow = stockTotals3;
    }

    // Members that the report code calls.
    private ArrayList<Object> rows;
    /**
     * totals has a setter here but no getter.
     */
    private Transaction3 totals;

    public ArrayList<Object> getRows() {
        return rows;
    }

    public void setRows(ArrayList<Object> rows) {
        this.rows = rows;
    }

    public void setTotals(Transaction3 totals) {
        this.totals = totals;
    }
}
