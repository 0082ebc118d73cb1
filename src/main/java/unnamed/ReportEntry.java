package unnamed;

/**
 * One sub-report row: its subReportId and the GstSalesSummary stored under "cols".
 */
public final class ReportEntry {

    @JsonField(value = "subReportId")
    private String subReportId;
    @JsonField(value = "cols")
    private GstSalesSummary cols;

    public final void setCols(GstSalesSummary gstSalesSummary) {
        cols = gstSalesSummary;
    }

    public final void setSubReportId(String str) {
        subReportId = str;
    }
}
