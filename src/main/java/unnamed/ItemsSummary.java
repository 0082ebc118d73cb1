/*
 * Gson-mapped summary holding a list of TaxDetail2 items under "items" and one TaxDetail2 total
 * under "total", with plain getters and setters. rows is a separate list with no SerializedName,
 * and nothing here links it to items.
 */
package unnamed;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class ItemsSummary {
    @SerializedName("items")
    private List<TaxDetail2> items;
    @SerializedName("total")
    private TaxDetail2 total;

    public List<TaxDetail2> getItems() {
        return this.items;
    }

    public TaxDetail2 getTotal() {
        return this.total;
    }

    public void setItems(List<TaxDetail2> items) {
        this.items = items;
    }

    public void setTotal(TaxDetail2 lineItem) {
        this.total = lineItem;
    }

    // Members that the report code calls.
    private List<TaxDetail2> rows;

    public List<TaxDetail2> getRows() {
        return rows;
    }

    public void setRows(List<TaxDetail2> rows) {
        this.rows = rows;
    }
}
