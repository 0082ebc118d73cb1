package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * detailRows stays null until set. The setter takes a raw ArrayList, so the element type is not
 * checked when the list is stored.
 */
public final class TotalsReport {
    @SerializedName("detailRows")
    private List<DetailRow4> detailRows = null;
    @SerializedName("footerRow")
    private FooterRow4 footerRow;

    public final List<DetailRow4> getDetailRows() {
        return this.detailRows;
    }

    public final void setDetailRows(ArrayList arrayList) {
        this.detailRows = arrayList;
    }

    public final void setFooterRow(FooterRow4 footerRow4) {
        this.footerRow = footerRow4;
    }
}
