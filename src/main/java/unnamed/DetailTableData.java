/*
 * Gson model for a detail table: detailRows and footerRow map to JSON keys of the same names, and
 * items is an untyped list with its own accessors.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class DetailTableData {

    @SerializedName("detailRows")
    private List<DueItem> detailRows;
    @SerializedName("footerRow")
    private DetailFooterRow footerRow;

    public final List<DueItem> getDetailRows() {
        return detailRows;
    }

    /**
     * Takes a raw ArrayList, so element types are not checked when it is stored.
     */
    public final void setDetailRows(ArrayList detailRows) {
        this.detailRows = detailRows;
    }

    // Members that the report code calls.
    private ArrayList<Object> items;

    public ArrayList<Object> getItems() {
        return items;
    }

    public void setItems(ArrayList<Object> items) {
        this.items = items;
    }
}
