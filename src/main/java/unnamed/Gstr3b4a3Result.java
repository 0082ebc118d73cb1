package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * GSTR-3B 4A(3): the input tax of inward supplies liable to reverse charge under "rows".
 */
public final class Gstr3b4a3Result {
    @SerializedName("rows")
    private DetailSection3 rows;

    public final void setRows(DetailSection3 rows) {
        this.rows = rows;
    }
}
