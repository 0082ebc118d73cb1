/*
 * Gson model whose "data" JSON key fills one field; payload has no serialized name, so it uses its
 * own field name as key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DetailReportResponse {
    @SerializedName("data")
    private DetailReport3 data;

    public final void setData(DetailReport3 detailReport3) {
        this.data = detailReport3;
    }

    // Members that the report code calls.
    private DetailReport2 payload;

    public void setPayload(DetailReport2 payload) {
        this.payload = payload;
    }
}
