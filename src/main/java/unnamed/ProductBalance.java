/*
 * Gson model for one product balance line: product and batch ids, names, a transaction date held
 * as text, and inward, outward and balance quantities as nullable Doubles.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class ProductBalance {
    @Expose(
        serialize = false
    )
    @SerializedName("productId")
    private String productId;
    @SerializedName("batchId")
    private String batchId;
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName("transactionListId")
    private String transactionListId;
    @SerializedName("batchName")
    private String batchName;
    @SerializedName("productName")
    private String productName;
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("inward")
    private Double inward;
    @SerializedName("outward")
    private Double outward;
    @SerializedName("balance")
    private Double balance;

    /**
     * These setters store the boxed value as given, so null is allowed and is kept.
     */
    public final void setBalance(Double value) {
        balance = value;
    }

    public final void setInward(Double value) {
        inward = value;
    }

    public final void setOutward(Double value) {
        outward = value;
    }

    public final void setProductName(String value) {
        productName = value;
    }

    public final void setTransactionListId(String value) {
        transactionListId = value;
    }
}
