/*
 * Response body wrapper whose JSON "data" object fills one ItemReport, set through setPayload.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ItemReportResponse {

    @SerializedName("data")
    private ItemReport payload;

    public final void setPayload(ItemReport itemReport) {
        this.payload = itemReport;
    }
}
