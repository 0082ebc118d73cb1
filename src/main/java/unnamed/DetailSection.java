/*
 * Gson model of a report section, holding detail rows plus a footer row, filled from the JSON keys
 * or the setters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class DetailSection {

    @SerializedName("detailRows")
    private List<TaxDetail2> detailRows;

    @SerializedName("footerRow")
    private FooterRow footerRow;

    public final List<TaxDetail2> getDetailRows() {
        return this.detailRows;
    }

    public final void setDetailRows(ArrayList detailRows) {
        this.detailRows = detailRows;
    }

    /**
     * The footer can be set here or by Gson, but it has no getter, so only the rows can be read
     * back.
     */
    public final void setFooterRow(FooterRow footerRow) {
        this.footerRow = footerRow;
    }
}
