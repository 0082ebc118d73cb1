package unnamed;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Summary with line items and a separate total row, both read from JSON.
 */
public final class ItemsSummary {
    @SerializedName("items")
    private List<LineItem> items;
    @SerializedName("total")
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

    // Members that the report code calls.
    private ArrayList<TaxDetail2> rows;

    public ArrayList<TaxDetail2> getRows() {
        return rows;
    }

    public void setRows(ArrayList<TaxDetail2> rows) {
        this.rows = rows;
    }
}
