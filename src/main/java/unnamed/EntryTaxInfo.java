/*
 * Gson model pairing item rows under "items" with one "total" row; setItems takes a raw List, so
 * element types go unchecked.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class EntryTaxInfo {


    @SerializedName("items")
    private List<ExportInvoiceRow2> items;

    @SerializedName("total")
    private ExportInvoiceRow2 total;

    public final void setItems(List items) {
        this.items = items;
    }

    public final void setTotal(ExportInvoiceRow2 total) {
        this.total = total;
    }

}
