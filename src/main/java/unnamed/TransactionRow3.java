/*
 * Gson row model for a transaction listing. markAsTotal reuses the merged transaction number
 * column for the "Total" label, so a totals row can be built with just markAsTotal and
 * setNetAmount.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class TransactionRow3 extends Object
{
    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("transactionListId")
    private String transactionListId;

    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;

    @SerializedName("party")
    private String party;

    @SerializedName("netAmount")
    private Double netAmount;
    @SerializedName("status")
    private String status;

    public final void markAsTotal()
    {
        this.mergeTransactionNumber = "Total";
    }

    public final void setNetAmount(Double d)
    {
        this.netAmount = d;
    }
}
