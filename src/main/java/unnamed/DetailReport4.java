/*
 * Gson-mapped report holding a list of detail rows and a footer row. The row list can be read and
 * replaced, and the footer can only be set.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class DetailReport4
{
    @SerializedName("detailRows")
    private List<DetailRow3> detailRows;

    @SerializedName("footerRow")
    private FooterRow3 footerRow;

    public final List<DetailRow3> getDetailRows() {
        return detailRows;
    }

    public final void setDetailRows(ArrayList temp) {
        this.detailRows = temp;
    }

    public final void setFooterRow(FooterRow3 item) {
        this.footerRow = item;
    }
}
