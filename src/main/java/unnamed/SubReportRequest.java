package unnamed;

import java.util.List;

public final class SubReportRequest {
    @JsonName("subReportId")
    private String subReportId;

    /**
     * parties is read from JSON but left out when this request is serialized.
     */
    @JsonExpose(serialize = false)
    @JsonName("parties")
    private List<String> parties;

    /**
     * cols is written under the JSON name "cols".
     */
    @JsonName("cols")
    private TaxTotals cols;

    public final void setCols(TaxTotals taxTotals) {
        this.cols = taxTotals;
    }

    public final void setParties(List<String> list) {
        this.parties = list;
    }

    public final void setSubReportId(String str) {
        this.subReportId = str;
    }

}
