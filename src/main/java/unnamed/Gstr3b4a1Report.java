package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * GSTR-3B 4A(1): the input tax of imported goods under "data".
 */
public final class Gstr3b4a1Report {
    @SerializedName("data")
    private GroupedReport data;

    public final void setData(GroupedReport data) {
        this.data = data;
    }
}
