package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Report payload with detail rows and a footer; both stay null until set.
 */
public final class TransactionReport3 {
    @SerializedName("detailRows")
    private List<TransactionRecord7> detailRows = null;
    @SerializedName("footerRow")
    private TransactionRow3 footerRow = null;

    public final List<TransactionRecord7> getDetailRows() {
        return detailRows;
    }

    /**
     * Accepts a raw list, so element types are not checked at this call.
     */
    public final void setDetailRows(ArrayList arrayList) {
        this.detailRows = arrayList;
    }

    public final void setFooterRow(TransactionRow3 transactionRow3) {
        this.footerRow = transactionRow3;
    }
}
