package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class DetailedTableData {
    @SerializedName("detailRows")
    private List<DetailRow5> detailRows;
    @SerializedName("footerRow")
    private ProductBalance footerRow;

    public DetailedTableData() {}

    public final List<DetailRow5> getDetailRows() {
        return this.detailRows;
    }

    /**
     * Takes a raw ArrayList. Element types go unchecked until read through getDetailRows.
     */
    public final void setDetailRows(ArrayList detailRows) {
        this.detailRows = detailRows;
    }

    public final void setFooterRow(ProductBalance footerRow) {
        this.footerRow = footerRow;
    }
}
