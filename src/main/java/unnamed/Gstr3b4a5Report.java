package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * GSTR-3B 4A(5): all other input tax under "data".
 */
public final class Gstr3b4a5Report {
    @SerializedName("data")
    private CategoryReport data;

    public final void setData(CategoryReport data) {
        this.data = data;
    }
}
