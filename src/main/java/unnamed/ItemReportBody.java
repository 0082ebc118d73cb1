/*
 * Gson model for a report body: a list of detail rows plus one footer row. Both are null until
 * set.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class ItemReportBody {

    @SerializedName("detailRows")
    private List<TransactionRow5> detailRows = null;

    @SerializedName("footerRow")
    private PartyBalanceRow footerRow = null;

    public final List<TransactionRow5> getDetailRows() {
        return this.detailRows;
    }

    /**
     * Takes a raw ArrayList, so element types are not checked here. getDetailRows returns this
     * same list reference.
     */
    public final void setDetailRows(ArrayList detailRows) {
        this.detailRows = detailRows;
    }

    public final void setFooterRow(PartyBalanceRow partyBalanceRow) {
        this.footerRow = partyBalanceRow;
    }

}
