/*
 * Wraps one DetailsReport under the JSON key "data"; it has only a setter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DataHolder {

    @SerializedName("data")
    private DetailsReport data;
    public final void setData(DetailsReport item) {
        this.data = item;
    }
}
