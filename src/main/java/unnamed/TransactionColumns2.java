/*
 * Gson model that pairs a transactionId with a GstItemModel serialized as "cols", plus line and
 * key values. Every field is set through a setter, and none has a getter here.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class TransactionColumns2 {
    @Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("cols")
    private GstItemModel cols;

    /**
     * Fills the field that Gson names "cols".
     */
    public final void setColumns(GstItemModel paramColumns) {
        this.cols = paramColumns;
    }

    public final void setTransactionId(String paramString) {
        this.transactionId = paramString;
    }

    // Members that the report code calls.
    private StatementLine line;

    public void setLine(StatementLine line) {
        this.line = line;
    }

    // Members that the report code calls.
    private String key;

    public void setKey(String key) {
        this.key = key;
    }
}
