package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * GSTR-2 CDNR: the debit notes to registered suppliers under "data".
 */
public final class Cdnr2Report {
    @SerializedName("data")
    private GstrSection data;

    public final void setData(GstrSection data) {
        this.data = data;
    }
}
