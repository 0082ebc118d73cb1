/*
 * Gson-mapped wrapper that writes its RowContainer under the JSON key "data".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DataPayload2 {
    @SerializedName("data")
    private RowContainer data;

    public final void setData(RowContainer rowContainer) {
        this.data = rowContainer;
    }
}
