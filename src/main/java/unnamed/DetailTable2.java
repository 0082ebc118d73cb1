/*
 * Gson model for a table of transaction detail rows plus one footer summary row. The rows can be
 * read and replaced, while the footer can only be set.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class DetailTable2 {
    @SerializedName("detailRows")
    private List<TransactionRequest2> detailRows;

    @SerializedName("footerRow")
    private TransactionSummary2 footerRow;


    public final List<TransactionRequest2> getDetailRows() {
        return this.detailRows;
    }

    public final void setDetailRows(ArrayList detailRows) {
        this.detailRows = detailRows;
    }

    public final void setFooterRow(TransactionSummary2 footerRow) {
        this.footerRow = footerRow;
    }
}
