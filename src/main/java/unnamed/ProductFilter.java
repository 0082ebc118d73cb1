/*
 * Gson-mapped data holder for a product id and a transaction date; the SerializedName keys match
 * the field names, and both fields stay null until they are set or filled by deserialisation.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

public final class ProductFilter {
    @SerializedName("productId")
    private String productId;
    @SerializedName("transactionDate")
    private Date transactionDate;

    public final String getProductId() {
        return this.productId;
    }

    public final Date getTransactionDate() {
        return this.transactionDate;
    }

    public final void setProductId(String str) {
        this.productId = str;
    }

    public final void setTransactionDate(Date date) {
        this.transactionDate = date;
    }
}
