/*
 * Holds an aging report read through Gson: detail rows plus one footer totals row. Only the detail
 * rows have a getter, and both setters keep the passed reference as is.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class AgingData {

    @SerializedName("detailRows")
    private List<AgingEntry> detailRows;
    @SerializedName("footerRow")
    private AgingTotals footerRow;

    public List<AgingEntry> getDetailRows() {
        return detailRows;
    }

    public void setDetailRows(ArrayList<AgingEntry> agingList) {
        this.detailRows = agingList;
    }

    public void setFooterRow(AgingTotals footerRow) {
        this.footerRow = footerRow;
    }
}
