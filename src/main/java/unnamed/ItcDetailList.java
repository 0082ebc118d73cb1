package unnamed;

import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ItcDetailList {
    private List<InterStateGstSummary> items;

    public void setItems(List<InterStateGstSummary> items) {
        this.items = items;
    }
}
