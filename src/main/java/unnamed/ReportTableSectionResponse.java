/*
 * Gson model for a response whose "data" JSON key fills a single ReportTableSection field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ReportTableSectionResponse {
    @SerializedName("data")
    private ReportTableSection data;

    public final void setData(ReportTableSection reportTableSection) {
        this.data = reportTableSection;
    }
}
