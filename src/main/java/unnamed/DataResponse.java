/*
 * Gson wrapper that reads a ReportModel from the JSON key "data"; Java code can only set it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DataResponse {

    @SerializedName("data")
    private ReportModel data;

    public final void setData(ReportModel reportModel) {
        this.data = reportModel;
    }
}
