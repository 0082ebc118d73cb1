/*
 * Gson model for a report that holds detail rows with a footer row, plus a separate list of rows
 * with a total. The two pairs are independent fields, so setting detailRows or footerRow leaves
 * rows and total untouched, and the reverse holds too.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class TransactionReport3 {
    @SerializedName("detailRows")
    private List<TransactionRecord7> detailRows = null;
    @SerializedName("footerRow")
    private TransactionRow3 footerRow = null;

    public final List<TransactionRecord7> getDetailRows() {
        return detailRows;
    }

    /**
     * Stores the raw list reference as given, without copying it or checking element types.
     */
    public final void setDetailRows(ArrayList arrayList) {
        this.detailRows = arrayList;
    }

    public final void setFooterRow(TransactionRow3 transactionRow3) {
        this.footerRow = transactionRow3;
    }

    // Members that the report code calls.
    private ArrayList<Object> rows;
    private TransactionRow3 total;

    public ArrayList<Object> getRows() {
        return rows;
    }

    public void setRows(ArrayList<Object> rows) {
        this.rows = rows;
    }

    public void setTotal(TransactionRow3 total) {
        this.total = total;
    }
}
