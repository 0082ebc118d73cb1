package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * GSTR-1 documents issued: the document series of the period under "data".
 */
public class DetailResult {
    @SerializedName("data")
    private DetailSection3 data;

    public void setData(DetailSection3 data) {
        this.data = data;
    }
}
