/*
 * Gson model of a report response: data maps to the JSON key "data", and report is set by code.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ReportResult6 {

    @SerializedName("data")
    private SummaryResult2 data;

    public final void setData(SummaryResult2 summaryResult2) {
        this.data = summaryResult2;
    }

    // Members that the report code calls.
    private LedgerReport report;

    public void setReport(LedgerReport report) {
        this.report = report;
    }
}
