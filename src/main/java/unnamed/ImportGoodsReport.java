package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * GSTR-2 import of goods: the invoices from overseas and SEZ suppliers under "data".
 */
public final class ImportGoodsReport {
    @SerializedName("data")
    private ItemSummaryReport data;

    public final void setData(ItemSummaryReport data) {
        this.data = data;
    }
}
