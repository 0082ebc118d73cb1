/*
 * Wraps one statement section so Gson maps it to the JSON key "data".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DataWrapper {

    @SerializedName("data")
    private StatementSection data;

    public final void setData(final StatementSection data) {
        this.data = data;
    }


}
