package unnamed;

import java.util.Date;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class LedgerItem3 {
    private String accountId;
    private String mergeTransactionNumber;
    private Date refDate;
    private String refNumber;
    private Double amount;
    private String transactionListId;
    private Date transactionDate;
    private String transactionId;
    private Integer amountType;
    private String notes;
    private Integer paymentMode;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setRefDate(Date refDate) {
        this.refDate = refDate;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPaymentMode(Integer paymentMode) {
        this.paymentMode = paymentMode;
    }
}
