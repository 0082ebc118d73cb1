/*
 * Gson model that holds a totals report under the JSON key "data" and is filled through its
 * setter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DataWrapper3 extends Object
{
    @SerializedName("data")
    private TotalsReport data;

    public final void setData(TotalsReport tr)
    {
        this.data = tr;
    }

}
