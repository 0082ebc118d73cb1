package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * JSON wrapper whose "data" field maps to an ItemReport2.
 */
public final class DataHolder6 {
    @SerializedName("data")
    private ItemReport2 data;

    public final void setData(ItemReport2 data) {
        this.data = data;
    }
}
