/*
 * Holds the detail rows and the footer row of a JSON payload; each SerializedName annotation binds
 * its field to a JSON key when Gson maps it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class RowContainer {
    @SerializedName("detailRows")
    private List<DetailRow2> detailRows;

    @SerializedName("footerRow")
    private FooterRow2 footerRow;

    public final List<DetailRow2> getDetailRows() {
        return this.detailRows;
    }

    public final void setDetailRows(ArrayList detailRows) {
        this.detailRows = detailRows;
    }

    public final void setFooterRow(FooterRow2 footerRow) {
        this.footerRow = footerRow;
    }
}
