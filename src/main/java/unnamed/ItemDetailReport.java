/*
 * Gson report container that holds detail rows under detailRows and one footer row under
 * footerRow. The row list stays null until setDetailRows is called.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class ItemDetailReport {
    @SerializedName("detailRows")
    private List<DetailRowItem> detailRows = null;
    @SerializedName("footerRow")
    private FooterRowItem footerRow;

    public final List<DetailRowItem> getDetailRows() {
        return this.detailRows;
    }

    /**
     * Takes a raw ArrayList, so element types are not checked when it is stored as the typed list.
     */
    public final void setDetailRows(ArrayList detailRows) {
        this.detailRows = detailRows;
    }

    public final void setFooterRow(FooterRowItem footerRowItem) {
        this.footerRow = footerRowItem;
    }
}
