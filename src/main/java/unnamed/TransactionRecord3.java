/*
 * Gson row for a transaction listing with party, debit, credit, balance and notes. Only debit and
 * credit have getters; roundedAmount also has a setter, and the other fields are set only by Gson.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

public final class TransactionRecord3 {

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("runningCustomerGroup")
    private Boolean runningCustomerGroup;

    @SerializedName("paymentMode")
    private Integer paymentMode;

    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;

    /**
     * Parsed with the date format of the Gson instance in use; a string it cannot parse fails
     * deserialization.
     */
    @SerializedName("transactionDate")
    private Date transactionDate;

    @SerializedName("transactionListId")
    private String transactionListId;

    @SerializedName("party")
    private String party;

    @SerializedName("debit")
    private Double debit;

    @SerializedName("credit")
    private Double credit;

    @SerializedName("balance")
    private Double balance;

    @SerializedName("roundedAmount")
    private Double roundedAmount;

    @SerializedName("creditDebitType")
    private String creditDebitType;

    @SerializedName("notes")
    private String notes;

    public final Double getCredit() {
        return this.credit;
    }

    public final Double getDebit() {
        return this.debit;
    }

    public final void setCredit(Double d) {
        this.credit = d;
    }

    public final void setDebit(Double d) {
        this.debit = d;
    }

    /**
     * Marks a total row by writing "Total", without a trailing space, into the merge number field.
     */
    public final void markMergeAsTotal() {
        this.mergeTransactionNumber = "Total";
    }

    public final void setRoundedAmount(Double d) {
        this.roundedAmount = d;
    }
}
