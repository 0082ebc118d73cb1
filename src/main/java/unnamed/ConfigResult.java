/*
 * Gson model that maps the JSON "data" field to a GroupedReport2 and can be set only through
 * setData.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ConfigResult {
    @SerializedName("data")
    private GroupedReport2 data;
    public final void setData(GroupedReport2 grouped) {
        data = grouped;
    }
}
