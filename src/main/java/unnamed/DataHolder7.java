/*
 * Gson-mapped wrapper keeping one LedgerSection under the JSON key "data"; setData replaces it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DataHolder7 {
    @SerializedName("data")
    private LedgerSection data;


    public final void setData(final LedgerSection ledgerSection) {
        data = ledgerSection;
    }
}
