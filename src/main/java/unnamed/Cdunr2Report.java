/*
 * Wraps one CdunrReportData for Gson, which names it "data" in JSON; setData replaces it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class Cdunr2Report {
    @SerializedName("data")
    private CdunrReportData data;

    public final void setData(CdunrReportData paramData) {
        this.data = paramData;
    }
}
