/*
 * Gson-mapped page of TaxDetail2 rows: one total row under the key total and a list under the key
 * items, set through its two setters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class ItemsPage {

    @SerializedName("total")
    private TaxDetail2 total;

    @SerializedName("items")
    private List<TaxDetail2> items;

    public final void setItems(List items) {
        this.items = items;
    }

    public final void setTotal(TaxDetail2 taxDetail2) {
        this.total = taxDetail2;
    }
}
