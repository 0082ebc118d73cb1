/*
 * A Gson-mapped report holding a list of DetailRow6 entries under "detailRows" and a FooterRow5
 * under "footerRow".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class DetailedReport {
    @SerializedName("detailRows")
    private List<DetailRow6> detailRows;

    @SerializedName("footerRow")
    private FooterRow5 footerRow;

    public final List<DetailRow6> getDetailRows() {
        return detailRows;
    }

    /**
     * Takes a raw ArrayList, so the element types are not checked when the list is stored.
     */
    public final void setDetailRows(ArrayList detailRows) {
        this.detailRows = detailRows;
    }

    public final void setFooterRow(FooterRow5 footerRow5) {
        footerRow = footerRow5;
    }
}
