/*
 * Gson model of one customer row: a transaction id and a column item under the JSON names
 * transactionId and cols, plus item and id fields that report code sets.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class CustomerRow {

    /**
     * When Gson is built to honour Expose, this field is read from JSON but left out when writing.
     */
    @SerializedName("transactionId")
    @Expose(serialize = false)
    private String transactionId;

    @SerializedName("cols")
    private CustomerItem cols;

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setCols(CustomerItem customerItem) {
        this.cols = customerItem;
    }

    // Members that the report code calls.
    private CustomerItem item;

    public void setItem(CustomerItem item) {
        this.item = item;
    }

    // Members that the report code calls.
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
