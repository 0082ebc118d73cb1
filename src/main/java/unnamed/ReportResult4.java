package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * JSON wrapper that holds a ReportResponse2 under the "data" key; it has a setter only.
 */
public final class ReportResult4 {

    @SerializedName("data")
    private ReportResponse2 data;

    public final void setData(ReportResponse2 data) {
        this.data = data;
    }
}
