package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * GSTR-3B 3.1D: the inward supplies liable to reverse charge under "rows".
 */
public final class Gstr3b31dResult {
    @SerializedName("rows")
    private TaxSummaryReport rows;

    public final void setRows(TaxSummaryReport rows) {
        this.rows = rows;
    }
}
