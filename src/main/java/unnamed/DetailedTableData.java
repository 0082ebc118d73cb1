package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DetailedTableData {
    @JsonField("detailRows")
    private List<DetailRow5> detailRows;
    @JsonField("footerRow")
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
