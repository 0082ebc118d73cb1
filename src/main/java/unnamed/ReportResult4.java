package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * JSON wrapper that holds a ReportSummary under the "data" key; it has a setter only.
 */
public final class ReportResult4 {

    @SerializedName("data")
    private ReportSummary data;

    public final void setData(ReportSummary data) {
        this.data = data;
    }
}
