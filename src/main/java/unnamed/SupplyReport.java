/*
 * Gson-mapped report with one footer totals row and a list of SupplySection detail rows.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class SupplyReport {

    @SerializedName("footerRow")
    private SupplyTotals footerRow;

    @SerializedName("detailRows")
    private List<SupplySection> detailRows;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this report.
     */
    public final List<SupplySection> getDetailRows() {
        return this.detailRows;
    }

    public final void setDetailRows(ArrayList arrayList) {
        this.detailRows = arrayList;
    }

    public final void setFooterRow(SupplyTotals supplyTotals) {
        this.footerRow = supplyTotals;
    }
}
