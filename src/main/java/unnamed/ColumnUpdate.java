/*
 * Pairs a transaction id, which is not serialized under a Gson instance honouring @Expose, with a
 * GstExportRow payload stored as "cols".
 */
package unnamed;
import com.google.gson.annotations.Expose;

public final class ColumnUpdate {

    @Expose(serialize = false)
    @FieldName("transactionId")
    private String transactionId;

    @FieldName("cols")
    private GstExportRow cols;

    public final void setCols(GstExportRow gstInvoice) {
        this.cols = gstInvoice;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
