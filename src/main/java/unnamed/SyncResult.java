/*
 * Wraps one DataSet that Gson maps to and from the JSON key "data".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class SyncResult {

    @SerializedName("data")
    private DataSet data;


    //region SETTER

    public void setData(DataSet data) {
        this.data = data;
    }

    //endregion
}
