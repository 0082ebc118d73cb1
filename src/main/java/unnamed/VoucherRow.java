package unnamed;

import java.util.Date;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class VoucherRow {
    private String transactionListId;
    private Date date;
    private String number;
    private String fromParty;
    private String toParty;
    private Double amount;
    private String notes;
    private String transactionId;

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setFromParty(String fromParty) {
        this.fromParty = fromParty;
    }

    public void setToParty(String toParty) {
        this.toParty = toParty;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public VoucherRow() {
    }

    /** A row for one transaction. */
    public VoucherRow(String transactionId) {
        this.transactionId = transactionId;
    }
}
