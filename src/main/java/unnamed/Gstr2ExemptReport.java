package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * GSTR-2 exempt: the nil-rated, exempt and non-GST purchases under "data".
 */
public final class Gstr2ExemptReport {
    @SerializedName("data")
    private DocumentSummary data;

    public final void setData(DocumentSummary data) {
        this.data = data;
    }
}
