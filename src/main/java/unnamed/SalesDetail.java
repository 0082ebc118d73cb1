/*
 * Sales line record whose fields carry pv2 keys matching their names. It has setters only: product
 * id, transaction id and the cols object take values, while the list id can only be set to a
 * constant.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public  final class SalesDetail {

    @SerializedName("productId")
    private String productId;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionListId")
    private String transactionListId;

    @SerializedName("cols")
    private SalesLine cols;


    public final void setCols(SalesLine cols) {
        this.cols = cols;
    }
    public final void setProductId(String productId) {
        this.productId = productId;
    }
    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
    public final void setDefaultTransactionListId() {
        // No setter takes a value for this field; it is always set to "10003".
        this.transactionListId = "10003";
    }

    // Members that the report code calls.
    private SalesLine line;

    public void setLine(SalesLine line) {
        this.line = line;
    }

    // Members that the report code calls.
    private String productName;

    public void setProductName(String productName) {
        this.productName = productName;
    }

    // Members that the report code calls.

    /** The detail's totals are those of its line, taken once the line is rounded. */
    public void computeTotals() {
        this.cols = this.line;
    }
}
