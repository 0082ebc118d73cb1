/*
 * Gson-mapped section that holds detail rows and a footer row under the JSON keys detailRows and
 * footerRow, plus a document type list set by other code.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class DetailSection3 {
    @SerializedName("detailRows")
    private List<?> detailRows;
    @SerializedName("footerRow")
    private Object footerRow;

    @SuppressWarnings("unchecked")
    public final <T> List<T> getDetailRows() {
        // The cast is unchecked, so a wrong element type only fails when an element is used.
        return (List<T>) this.detailRows;
    }

    public final void setDetailRows(final ArrayList<?> detailRows) {
        this.detailRows = detailRows;
    }

    public final Object getFooterRow() {
        return this.footerRow;
    }

    public final void setFooterRow(final Object footerRow) {
        this.footerRow = footerRow;
    }

    // Members that the report code calls.
    private DocumentList documentTypes;

    public void setDocumentTypes(DocumentList documentTypes) {
        this.documentTypes = documentTypes;
    }
}
