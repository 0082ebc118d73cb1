package unnamed;

import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class GroupHolder {
    private GstSummaryRow groupItem;
    private List<GstSummaryRow> groupItems;

    public GstSummaryRow getGroupItem() {
        return groupItem;
    }

    public List<GstSummaryRow> getGroupItems() {
        return groupItems;
    }

    public void setGroupItems(List<GstSummaryRow> groupItems) {
        this.groupItems = groupItems;
    }

    public void setGroupItem(GstSummaryRow groupItem) {
        this.groupItem = groupItem;
    }
}
