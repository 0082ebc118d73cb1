/*
 * Holds one transaction line of a product's movement: its ids, date, merged transaction number,
 * party, MRP, inward, outward and balance. Gson maps each field through its SerializedName key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.Date;

public final class ProductMovementRow {

    @SerializedName("transactionId")
    @Expose(serialize = false)
    private String transactionId;
    @SerializedName("transactionListId")
    private String transactionListId;
    /**
     * Gson writes and parses this Date with its configured date format, or with its default one if
     * none is set.
     */
    @SerializedName("transactionDate")
    private Date transactionDate;
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName("party")
    private String party;
    @SerializedName("qty")
    @Expose(serialize = false)
    private Double qty;
    @SerializedName("mrp")
    private Double mrp;
    @SerializedName("inward")
    private Double inward;
    @SerializedName("outward")
    private Double outward;
    @SerializedName("balance")
    private Double balance;

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setInward(Double inward) {
        this.inward = inward;
    }

    public void setOutward(Double outward) {
        this.outward = outward;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Double getQty() {
        return qty;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionListId() {
        return transactionListId;
    }
}
