package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * GSTR-3B 3.2A: the inter-state supplies to unregistered persons under "data".
 */
public final class Gstr3b32aReport {
    @SerializedName("data")
    private LedgerStatement data;

    public final void setData(LedgerStatement data) {
        this.data = data;
    }
}
