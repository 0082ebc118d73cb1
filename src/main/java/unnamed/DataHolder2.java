/*
 * Holds a DataModel in two separate fields: one is mapped to the JSON key "data" and the other is
 * set only through setDataModel.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DataHolder2 {

    @SerializedName("data")
    private DataModel data;

    public final void setData(DataModel newData) {
        data = newData;
    }

    // Members that the report code calls.
    private DataModel dataModel;

    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
    }
}
