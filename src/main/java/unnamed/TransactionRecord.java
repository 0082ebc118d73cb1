/*
 * Holds one transaction row for Gson: debit, credit, balance and rounded amounts, party, notes,
 * payment mode and a date, plus reference and net-amount fields that report code sets. Many fields
 * have only a setter or only a getter, so the rest are reached only through Gson reflection.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.Date;

public final class TransactionRecord {
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("runningCustomerGroup")
    private Boolean runningCustomerGroup;
    @SerializedName("paymentMode")
    private Integer paymentMode;
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    /**
     * Gson turns Date into a formatted string and back, using its default format unless the Gson
     * instance sets another format or adapter.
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
    @Expose(serialize = false)
    @SerializedName("amountType")
    private Integer amountType;

    public final Integer getAmountType() {
        return this.amountType;
    }

    public final Double getRoundedAmount() {
        return this.roundedAmount;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getTransactionListId() {
        return this.transactionListId;
    }

    public final void setAmountType(Integer num) {
        this.amountType = num;
    }

    public final void setCreditDebitType(String str) {
        this.creditDebitType = str;
    }

    public final void setMergeTransactionNumber(String str) {
        this.mergeTransactionNumber = str;
    }

    public final void setNotes(String str) {
        this.notes = str;
    }

    public final void setParty(String str) {
        this.party = str;
    }

    public final void setRoundedAmount(Double d) {
        this.roundedAmount = d;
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


    // Members that the report code calls.
    private Date refDate;
    private String refNumber;
    private String invoiceType;
    private Double netAmount;

    public void setRefDate(Date refDate) {
        this.refDate = refDate;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Of these four fields only netAmount has a getter, so it is the only one read back here.
     */
    public Double getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }
}
