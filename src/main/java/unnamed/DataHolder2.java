package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DataHolder2 {

    /**
     * Serialized under the key "data".
     */
    @SerializedName("data")
    private DataModel data;

    public final void setData(DataModel newData) {
        data = newData;
    }
}
