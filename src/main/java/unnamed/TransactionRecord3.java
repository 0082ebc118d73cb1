package unnamed;

import java.util.Date;

/**
 * Transaction list row; Boolean, Integer and Double fields stay null when absent from the data.
 */
public final class TransactionRecord3 {

    @pv2("transactionId")
    private String transactionId;

    @pv2("runningCustomerGroup")
    private Boolean runningCustomerGroup;

    @pv2("paymentMode")
    private Integer paymentMode;

    @pv2("mergeTransactionNumber")
    private String mergeTransactionNumber;

    @pv2("transactionDate")
    private Date transactionDate;

    @pv2("transactionListId")
    private String transactionListId;

    @pv2("party")
    private String party;

    @pv2("debit")
    private Double debit;

    @pv2("credit")
    private Double credit;

    @pv2("balance")
    private Double balance;

    @pv2("roundedAmount")
    private Double roundedAmount;

    @pv2("creditDebitType")
    private String creditDebitType;

    @pv2("notes")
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
     * Marks this row as the totals row by writing "Total" into the merge number column, with no
     * trailing space unlike the stock summary row.
     */
    public final void markMergeAsTotal() {
        this.mergeTransactionNumber = "Total";
    }

    public final void setRoundedAmount(Double d) {
        this.roundedAmount = d;
    }
}
