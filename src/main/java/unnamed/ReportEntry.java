package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One sub-report row: its subReportId and the GstSalesSummary stored under "cols".
 */
public final class ReportEntry {

    @SerializedName(value = "subReportId")
    private String subReportId;
    @SerializedName(value = "cols")
    private GstSalesSummary cols;

    public final void setCols(GstSalesSummary gstSalesSummary) {
        cols = gstSalesSummary;
    }

    public final void setSubReportId(String str) {
        subReportId = str;
    }
}
