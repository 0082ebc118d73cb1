/*
 * Gson model of report items with a total row, set from the JSON or the two setters; it exposes no
 * getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class ItemsResponse {

    @SerializedName("items")
    private List<ReportItem> items;

    @SerializedName("total")
    private ReportItem total;

    public final void setItems(ArrayList items) {
        this.items = items;
    }

    public final void setTotal(ReportItem reportItem) {
        this.total = reportItem;
    }
}
