package unnamed;
import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

/**
 * A row holding tax columns; transactionId is read from JSON but never written out.
 */
public final class TransactionRow {

    @SerializedName("cols")
    private GstTaxDetail cols;

    @Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;

    public final void setCols(GstTaxDetail gstTaxDetail) {
        this.cols = gstTaxDetail;
    }

    // Members that the report code calls.
    private GstTaxDetail detail;

    public void setDetail(GstTaxDetail detail) {
        this.detail = detail;
    }
}
