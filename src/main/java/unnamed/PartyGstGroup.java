package unnamed;

import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class PartyGstGroup {
    private List<GstSummaryRow> items;
    private GstSummaryRow summary;

    public void setItems(List<GstSummaryRow> items) {
        this.items = items;
    }

    public void setSummary(GstSummaryRow summary) {
        this.summary = summary;
    }
}
