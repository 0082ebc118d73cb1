/*
 * Gson-mapped report holding a list of ItemWrapper detail rows and one ReportTotal footer row. The
 * footer can be set but has no getter in this class, so Gson serialization is the shown way it
 * gets read.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class ItemReport2 {
    @SerializedName("detailRows")
    private List<ItemWrapper> detailRows;
    @SerializedName("footerRow")
    private ReportTotal footerRow;

    public final List<ItemWrapper> getDetailRows() {
        return detailRows;
    }

    public final void setDetailRows(ArrayList<ItemWrapper> detailRows) {
        this.detailRows = detailRows;
    }

    public final void setFooterRow(ReportTotal footerRow) {
        this.footerRow = footerRow;
    }
}
