/*
 * Holds a single OpenCloseReport, serialized by Gson under the key "data".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ItemSummary2 {
    @SerializedName("data")
    private OpenCloseReport data;

    public final void setData(OpenCloseReport openCloseReport) {
        this.data = openCloseReport;
    }
}
