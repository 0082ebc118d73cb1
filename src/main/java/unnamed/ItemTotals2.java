/*
 * Holds report items and a total in loosely typed fields for Gson, plus typed group, rate and
 * totals fields used by report code.
 */
package unnamed;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class ItemTotals2 {
    @SerializedName("items")
    private List<?> items;
    @SerializedName("total")
    private Object total;

    /**
     * The cast is unchecked: the caller's chosen type is not verified here, so a mismatch surfaces
     * as ClassCastException where an element or the total is used.
     */
    @SuppressWarnings("unchecked")
    public final <T> List<T> getItems() {
        return (List<T>) this.items;
    }

    @SuppressWarnings("unchecked")
    public final <T> T getTotal() {
        return (T) this.total;
    }

    public final void setItems(List<?> items) {
        this.items = items;
    }

    public final void setTotal(Object amountRow) {
        this.total = amountRow;
    }

    // Members that the report code calls.
    private List<AmountRow> groups;
    private ArrayList<GstRateSummary> rates;
    private GstRateSummary totals;

    public List<AmountRow> getGroups() {
        return groups;
    }

    public void setGroups(List<AmountRow> groups) {
        this.groups = groups;
    }

    public void setRates(ArrayList<GstRateSummary> rates) {
        this.rates = rates;
    }

    public void setTotals(GstRateSummary totals) {
        this.totals = totals;
    }
}
