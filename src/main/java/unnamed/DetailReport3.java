/*
 * Gson model for a detail report: a list of account detail rows plus one summary row for the
 * footer, each under its JSON key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class DetailReport3 extends Object
{

    @SerializedName("detailRows")
    private List<AccountDetailItem> detailRows;
    @SerializedName("footerRow")
    private AccountSummaryItem footerRow;

    public final List<AccountDetailItem> getDetailRows()
    {
        return this.detailRows;
    }

    /**
     * Takes a raw ArrayList, so element types are not checked at compile time; the list reference
     * is stored as given.
     */
    public final void setDetailRows(ArrayList arraylist)
    {
        this.detailRows = arraylist;
    }

    public final void setFooterRow(AccountSummaryItem accountsummaryitem)
    {
        this.footerRow = accountsummaryitem;
    }
}
