/*
 * Gson-mapped report holding detail rows and one footer row under the JSON keys detailRows and
 * footerRow.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class DetailsReport {

    @SerializedName("detailRows")
    private List<ValuationRow> detailRows;

    @SerializedName("footerRow")
    private ProductLine footerRow;

    public final List<ValuationRow> getDetailRows() {
        return this.detailRows;
    }

    /**
     * The setter takes a raw ArrayList and stores it as the typed list without checking its
     * elements.
     */
    public final void setDetailRows(ArrayList detailRows) {
        this.detailRows = detailRows;
    }

    public final void setFooterRow(ProductLine productLine) {
        this.footerRow = productLine;
    }
}
