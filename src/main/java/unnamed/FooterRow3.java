/*
 * Gson-mapped transaction summary row. Only the net amount has a setter; markAsTotal tags the row
 * as a totals line by writing "Total" into mergeTransactionNumber, and the remaining fields have
 * no accessors here.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class FooterRow3 {
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("transactionListId")
    private String transactionListId;
    @SerializedName("netAmount")
    private Double netAmount;
    @SerializedName("party")
    private String party;
    @SerializedName("status")
    private String status;

    public final void markAsTotal() {
        this.mergeTransactionNumber = "Total";
    }

    public final void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }
}
