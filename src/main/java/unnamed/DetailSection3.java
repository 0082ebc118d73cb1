package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON-mapped section of detail rows and a footer. The setter keeps the list it is given, not a
 * copy.
 */
public final class DetailSection3 {
    @SerializedName("detailRows")
    private List<DetailRow2> detailRows;
    @SerializedName("footerRow")
    private DetailTotals footerRow;

    public final List<DetailRow2> getDetailRows() {
        return this.detailRows;
    }

    public final void setDetailRows(final ArrayList<DetailRow2> detailRows) {
        this.detailRows = detailRows;
    }

    public final void setFooterRow(final DetailTotals footerRow) {
        this.footerRow = footerRow;
    }

    // Members that the report code calls.
    private DocumentList documentTypes;

    public void setDocumentTypes(DocumentList documentTypes) {
        this.documentTypes = documentTypes;
    }
}
