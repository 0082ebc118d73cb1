package unnamed;

import java.util.Date;

/**
 * transactionId is kept out of serialized output by serialize = false, yet callers can still read
 * it through its getter. transactionListId is serialized. amount is a boxed Double and stays null
 * until set, so callers that unbox it need a value present.
 */
public final class LedgerEntry {
    @pv2("type")
    private String type;
    @pv2("party")
    private String party;
    @pv2("transactionNumber")
    private String transactionNumber;
    @pv2("amount")
    private Double amount;
    @pv2("accountName")
    private String accountName;
    @pv2("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @pv2("transactionId")
    @cc0(serialize = false)
    private String transactionId;
    @pv2("transactionListId")
    private String transactionListId;
    @pv2("transactionDate")
    private Date transactionDate;

    public final Double getAmount() {
        return this.amount;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getTransactionListId() {
        return this.transactionListId;
    }

    public final void setAccountName(String str) {
        this.accountName = str;
    }

    public final void setAmount(Double d) {
        this.amount = d;
    }

    public final void setMergeTransactionNumber(String str) {
        this.mergeTransactionNumber = str;
    }

    public final void setParty(String str) {
        this.party = str;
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

    public final void setTransactionNumber(String str) {
        this.transactionNumber = str;
    }

    public final void setType(String str) {
        this.type = str;
    }
}
