/*
 * Holds one ledger section as a Gson model: detail rows and a footer row under their serialized
 * keys, plus a separate rows list and totals row set by report code. Each pair is stored
 * independently of the other.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class LedgerSection {
    @SerializedName("detailRows")
    private List<TransactionRow2> detailRows;

    @SerializedName("footerRow")
    private TransactionRecord3 footerRow;

    public LedgerSection() {
    }

    public final List<TransactionRow2> getDetailRows() {
        return detailRows;
    }

    /**
     * Takes a raw ArrayList, so the element type is not checked when the list is stored.
     */
    public final void setDetailRows(ArrayList list) {
        detailRows = list;
    }

    public final void setFooterRow(TransactionRecord3 transactionRecord3) {
        footerRow = transactionRecord3;
    }

    // Members that the report code calls.
    private ArrayList<Object> rows;
    private TransactionLedgerRow totals;

    public ArrayList<Object> getRows() {
        return rows;
    }

    public void setRows(ArrayList<Object> rows) {
        this.rows = rows;
    }

    public void setTotals(TransactionLedgerRow totals) {
        this.totals = totals;
    }
}
