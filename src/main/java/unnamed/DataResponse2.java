/*
 * Gson model that wraps one report object under the JSON key "data". The object stays null until
 * it is set.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DataResponse2 {
    @SerializedName("data")
    private DetailReport5 data = null;

    public final void setData(DetailReport5 detailReport5) {
        this.data = detailReport5;
    }
}
