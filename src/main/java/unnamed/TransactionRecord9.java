/*
 * Gson-mapped ledger row with opening balance, inward and outward quantities, their actual values,
 * the running balance, and the party and transaction identifiers. The setters fill in the numeric
 * columns, and markAsTotal labels the row as a summary line.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class TransactionRecord9 {

    @SerializedName("opening")
    private Double opening;
    @SerializedName("party")
    private String party;
    @SerializedName("inward")
    private Double inward;
    @SerializedName("outward")
    private Double outward;
    @SerializedName("actualInwardValue")
    private Double actualInwardValue;
    @SerializedName("actualOutwardValue")
    private Double actualOutwardValue;
    @SerializedName("balance")
    private Double balance;
    @SerializedName("transactionDate")
    private String transactionDate;
    /**
     * The JSON key differs from the field name, so serialized output uses
     * "mergeTransactionNumber".
     */
    @SerializedName("mergeTransactionNumber")
    private String transactionNumber;
    @SerializedName("mrp")
    private String mrp;
    @SerializedName("transactionListId")
    private String transactionListId;

    public final void setActualInwardValue(Double d) {
        this.actualInwardValue = d;
    }

    public final void setActualOutwardValue(Double d) {
        this.actualOutwardValue = d;
    }

    public final void setBalance(Double d) {
        this.balance = d;
    }

    public final void setInward(Double d) {
        this.inward = d;
    }

    /**
     * Labels the row as a total by writing "Total" where the transaction number normally goes.
     */
    public final void markAsTotal() {
        this.transactionNumber = "Total";
    }

    public final void setOpening(Double d) {
        this.opening = d;
    }

    public final void setOutward(Double d) {
        this.outward = d;
    }
}
