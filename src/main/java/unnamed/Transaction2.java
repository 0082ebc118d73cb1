/*
 * Serializable, Gson-mapped transaction record holding parties, amount, notes, a merge number and
 * tax fields, mostly through plain getters and setters. Identity is the transactionId alone for
 * both equals and hashCode, while compareTo orders by transactionDate with missing dates first.
 * Sorting and set membership therefore use different keys. The id constructor seeds a fixed list
 * of selected ids, which addParty checks before it appends a party.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public final class Transaction2 implements Serializable, Comparable {
    @Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("transactionListId")
    private String transactionListId;
    @SerializedName("transactionDate")
    private Date transactionDate;
    @SerializedName("party")
    private String party;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("notes")
    private String notes;
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @Expose(serialize = false)
    @SerializedName("otherParties")
    private ArrayList<String> otherParties;

    @Expose(serialize = false)
    @SerializedName("selectedListId")
    ArrayList<String> selectedListId;

    @Expose(serialize = false)
    @SerializedName("toParty")
    private String toParty;
    /** A row whose id the query sets afterwards. */
    public Transaction2() {
    }

    /**
     * selectedListId gets six fixed codes and otherParties ends as a new empty list. The
     * no-argument constructor sets neither, leaving both null.
     */
    public Transaction2(String transactionId) {
        this.selectedListId = new DefaultSelectedList();
        selectedListId.add("30001");
        selectedListId.add("30002");
        selectedListId.add("30003");
        selectedListId.add("30004");
        selectedListId.add("30005");
        selectedListId.add("30006");
        this.transactionId = transactionId;
        ArrayList<String> emptyParties = new ArrayList<>();
        if(this.otherParties==null)
            this.otherParties=new ArrayList<>();
        this.otherParties = emptyParties;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public void setTransactionId(String str) {
        this.transactionId = str;
    }

    public String getTransactionListId() {
        return this.transactionListId;
    }

    public void setTransactionListId(String str) {
        this.transactionListId = str;
    }

    public Date getTransactionDate() {
        return this.transactionDate;
    }

    public void setTransactionDate(Date date) {
        this.transactionDate = date;
    }

    public void setParty(String str) {
        this.party = str;
    }

    public void setToParty(String str) {
        this.toParty = str;
    }


    public String getParty() {
        return this.party;
    }
    /**
     * Appends only when party, str and selectedListId are all non-null and the list's lowercased
     * text contains settype as a substring. Example: the seeded list prints starting "[30001,
     * 30002", so settype "30003" turns party "A" with str "B" into "A, B". The partial "3000"
     * matches the same way. A null settype throws from contains.
     */
    public void addParty(String str, String settype) {
        if (party != null && str != null && this.selectedListId != null) {
            if (this.selectedListId.toString().toLowerCase().contains(settype)) {
                this.party = party + ", " + str;
            }
        }
    }

    public String getToParty() {
        return this.toParty;
    }


    public Double getAmount() {
        return this.amount;
    }

    public void setAmount(Double d) {
        this.amount = d;
    }

    public String getNotes() {
        return this.notes;
    }

    public void setNotes(String str) {
        this.notes = str;
    }

    public void setMergeTransactionNumber(String str) {
        this.mergeTransactionNumber = str;
    }

    public String getMergeTransactionNumber() {
        return this.mergeTransactionNumber;
    }

    @Override
    public int compareTo(Object obj) {
        // Throws ClassCastException for a non-Transaction2 argument and NullPointerException for
        // null.
        Transaction2 transaction2 = (Transaction2) obj;
        Date date = this.transactionDate;
        // A missing date sorts before any present date; two missing dates count as equal.
        if (date == null || transaction2.transactionDate == null) {
            // Example: this date null with the other set gives -1, and this date set with the
            // other null gives 1.
            return date == null ? (transaction2.transactionDate == null ? 0 : -1) : 1;
        }
        return date.compareTo(transaction2.transactionDate);
    }

    /**
     * Two objects whose ids are both null count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        // hashCode is overridden to match, using the same transactionId.
        return (obj instanceof Transaction2) && Objects.equals(this.transactionId, ((Transaction2) obj).transactionId);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0.
        return Objects.hashCode(this.transactionId);
    }

    // Members that the report code calls.
    private Double taxableValue;
    private Double igst;
    private Double cgst;
    private Double sgst;
    private Double utgst;
    private Double cess;
    private Double percentage;
    private String transactionNumber;
    private String fromAccountName;
    private String toAccountName;

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setIgst(Double igst) {
        this.igst = igst;
    }

    public void setCgst(Double cgst) {
        this.cgst = cgst;
    }

    public void setSgst(Double sgst) {
        this.sgst = sgst;
    }

    public void setUtgst(Double utgst) {
        this.utgst = utgst;
    }

    public void setCess(Double cess) {
        this.cess = cess;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setFromAccountName(String fromAccountName) {
        this.fromAccountName = fromAccountName;
    }

    public void setToAccountName(String toAccountName) {
        this.toAccountName = toAccountName;
    }
}
