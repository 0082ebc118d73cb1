/*
 * Gson model whose only field, the "data" section, is filled through setData.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class B2bUrReport {


    @SerializedName("data")
    private DetailedSection data;

    public final void setData(DetailedSection data) {
        this.data = data;
    }
}
