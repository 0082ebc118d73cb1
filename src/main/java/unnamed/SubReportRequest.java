/*
 * A Gson request body for one sub-report: an id, a list of parties and a cols summary object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.List;

public final class SubReportRequest {
    @SerializedName("subReportId")
    private String subReportId;

    @Expose(serialize = false)
    @SerializedName("parties")
    private List<String> parties;

    @SerializedName("cols")
    private GstSalesSummary cols;

    public final void setCols(GstSalesSummary taxTotals) {
        this.cols = taxTotals;
    }

    public final void setParties(List<String> list) {
        this.parties = list;
    }

    public final void setSubReportId(String str) {
        this.subReportId = str;
    }

}
