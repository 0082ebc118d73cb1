package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * GSTR-3B 4A(2): the input tax of imported services under "rows".
 */
public final class Gstr3b4a2Result {
    @SerializedName("rows")
    private DataPayload rows;

    public final void setRows(DataPayload rows) {
        this.rows = rows;
    }
}
