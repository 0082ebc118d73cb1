package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON model of detail rows plus one summary footer row.
 */
public final class DetailsTable {

    @SerializedName("detailRows")
    private List<TaxDetail2> detailRows;

    /**
     * @return value or {@code null} for none
     */
    public List<TaxDetail2> getDetailRows() {
        return detailRows;
    }

    /**
     * @param detailRows detailRows or {@code null} for none
     */
    public void setDetailRows(ArrayList detailRows) {
        this.detailRows = detailRows;
    }

    @SerializedName("footerRow")
    private AccountSummaryRow footerRow;

    /**
     * @param footerRow footerRow or {@code null} for none
     */
    public void setFooterRow(AccountSummaryRow footerRow) {
        this.footerRow = footerRow;
    }

}
