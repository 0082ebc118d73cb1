/*
 * Holds one DetailRowsPayload that Gson reads from or writes to the JSON key data.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DataContainer {
    @SerializedName("data")
    private DetailRowsPayload data;

    public final void setData(DetailRowsPayload detailRowsPayload) {
        this.data = detailRowsPayload;
    }
}
