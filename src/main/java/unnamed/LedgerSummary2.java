/*
 * Gson wrapper whose one field maps the JSON data property to a LedgerSection.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class LedgerSummary2 {
    @SerializedName("data")
    private LedgerSection data;

    public final LedgerSection getData() {
        return this.data;
    }

    public final void setData(LedgerSection ledgerSection) {
        this.data = ledgerSection;
    }
}
