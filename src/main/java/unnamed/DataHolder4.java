/*
 * Gson-mapped holder whose single field is bound to the JSON key "data".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DataHolder4 {

    @SerializedName("data")
    private DataRecord data;

    public final void setData(DataRecord record) {
        this.data = record;
    }
}
