/*
 * Holds one LedgerGroup that Gson maps to the JSON key "data".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DataHolder5 {
    @SerializedName("data")
    private LedgerGroup data;

    public final void setData(LedgerGroup data) {
        this.data = data;
    }
}
