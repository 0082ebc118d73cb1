/*
 * Gson model of a report body: detailRows and footerRow map to their JSON keys, while rows and
 * total are separate fields that the report code fills.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class DetailReport5 {
    @SerializedName("detailRows")
    private List<AccountRequest> detailRows;
    @SerializedName("footerRow")
    private FooterRow footerRow;

    public final List<AccountRequest> getDetailRows() {
        return this.detailRows;
    }

    public final void setDetailRows(ArrayList detailRows) {
        this.detailRows = detailRows;
    }

    public final void setFooterRow(FooterRow footerRow) {
        this.footerRow = footerRow;
    }

    // Members that the report code calls.
    private ArrayList<AccountRequest> rows;
    /**
     * With no SerializedName, total and rows are keyed by their field names under Gson's default
     * naming policy.
     */
    private SectionTotal total;

    public ArrayList<AccountRequest> getRows() {
        return rows;
    }

    public void setRows(ArrayList<AccountRequest> rows) {
        this.rows = rows;
    }

    public void setTotal(SectionTotal total) {
        this.total = total;
    }
}
