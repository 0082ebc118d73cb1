/*
 * Report row for one transaction: transactionId, transactionListId and a TransactionRecord under
 * "cols" carry SerializedName keys, and the party, date, type and amount fields below them have no
 * annotations.
 */
package unnamed;

import java.util.Date;
import com.google.gson.annotations.SerializedName;

public final class TransactionRow2 {

    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("cols")
    private TransactionRecord cols;
    @SerializedName("transactionListId")
    private String transactionListId;

    public final void setCols(TransactionRecord value) {
        this.cols = value;
    }

    public final void setTransactionId(String value) {
        this.transactionId = value;
    }

    public final void setTransactionListId(String value) {
        this.transactionListId = value;
    }


    // Members that the report code calls.
    private String partyName;
    /**
     * Gson still serializes these unannotated fields under their Java names unless it is set up to
     * exclude them.
     */
    private Date transactionDate;
    private String party;
    private String invoiceType;
    private String mergeTransactionNumber;
    private Double netAmount;

    /**
     * Of the added fields, only partyName and transactionDate have getters; party, invoiceType,
     * mergeTransactionNumber and netAmount can only be set here.
     */
    public String getTransactionId() {
        return transactionId;
    }

    public String getPartyName() {
        return partyName;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }
}
