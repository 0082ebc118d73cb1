/*
 * Gson model for one transaction record, mapping each field to a JSON key of the same name.
 * Getters and setters read and write the fields directly with no checks, so any field can be null.
 * The amounts use boxed Double so a missing value stays null instead of becoming 0.0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.Date;

public final class TransactionRecord8 {
    @Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName("transactionDate")
    private Date transactionDate;
    @SerializedName("transactionListId")
    private String transactionListId;
    @SerializedName("party")
    private String party;
    @SerializedName("netAmount")
    private Double netAmount;
    @SerializedName("status")
    private String status;
    @Expose(serialize = false)
    @SerializedName("processedAmount")
    private Double processedAmount;
    @Expose(serialize = false)
    @SerializedName("balance")
    private Double balance;

    public final Double getBalance() {
        return this.balance;
    }

    public final Double getNetAmount() {
        return this.netAmount;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getTransactionListId() {
        return this.transactionListId;
    }

    public final void setBalance(Double d) {
        this.balance = d;
    }

    public final void setMergeTransactionNumber(String str) {
        this.mergeTransactionNumber = str;
    }

    public final void setNetAmount(Double d) {
        this.netAmount = d;
    }

    public final void setParty(String str) {
        this.party = str;
    }

    public final void setProcessedAmount(Double d) {
        this.processedAmount = d;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    public final void setTransactionDate(Date date) {
        this.transactionDate = date;
    }

    public final void setTransactionId(String str) {
        this.transactionId = str;
    }

    public final void setTransactionListId(String str) {
        this.transactionListId = str;
    }
}
