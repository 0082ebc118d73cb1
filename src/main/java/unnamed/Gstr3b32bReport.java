package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * GSTR-3B 3.2B: the inter-state supplies to composition taxable persons under "data".
 */
public final class Gstr3b32bReport {
    @SerializedName("data")
    private PartyBalanceSummary data;

    public final void setData(PartyBalanceSummary data) {
        this.data = data;
    }
}
