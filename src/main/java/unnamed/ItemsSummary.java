package unnamed;

import java.util.List;

/**
 * Summary with line items and a separate total row, both read from JSON.
 */
public final class ItemsSummary {
    @JsonField("items")
    private List<LineItem> items;
    @JsonField("total")
    private LineItem total;

    public List<LineItem> getItems() {
        return this.items;
    }

    public LineItem getTotal() {
        return this.total;
    }

    public void setItems(List<LineItem> list) {
        this.items = list;
    }

    public void setTotal(LineItem lineItem) {
        this.total = lineItem;
    }
}
