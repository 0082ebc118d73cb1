package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * JSON-mapped per-item amount rows plus one total row; both stay null until set.
 */
public final class ItemTotals2 {
    @SerializedName("items")
    private List<AmountRow> items;
    @SerializedName("total")
    private AmountRow total;

    public final List<AmountRow> getItems() {
        return this.items;
    }

    public final AmountRow getTotal() {
        return this.total;
    }

    public final void setItems(List<AmountRow> list) {
        this.items = list;
    }

    public final void setTotal(AmountRow amountRow) {
        this.total = amountRow;
    }
}
