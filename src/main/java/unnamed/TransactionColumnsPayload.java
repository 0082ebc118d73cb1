/*
 * Gson payload that pairs a place-of-supply row with a transaction id. The same row type can be
 * stored under cols or under row, alongside a place-of-supply string. The transaction id is left
 * out of output only under a Gson configured to honour Expose.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class TransactionColumnsPayload {
    @SerializedName("cols")
    private PlaceOfSupplyRow cols;
    @SerializedName("transactionId")
    @Expose(serialize = false)
    private String transactionId;

    public final void setCols(PlaceOfSupplyRow placeOfSupplyRow) {
        this.cols = placeOfSupplyRow;
    }

    public final void setTransactionId(String str) {
        this.transactionId = str;
    }

    // Members that the report code calls.
    private PlaceOfSupplyRow row;

    public void setRow(PlaceOfSupplyRow row) {
        this.row = row;
    }

    // Members that the report code calls.
    private String placeOfSupply;

    public void setPlaceOfSupply(String placeOfSupply) {
        this.placeOfSupply = placeOfSupply;
    }
}
