/*
 * Gson holder for the "data" key, which can be set but has no getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ReportResult3 {
    @SerializedName("data")
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }
}
