package unnamed;

import java.util.Date;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class AccountLine {
    private String accountId;
    private String accountCode;
    private Double amount;
    private String accountName;
    private String mergeTransactionNumber;
    private Date transactionDate;
    private Integer amountType;
    private String transactionListId;
    private String transactionId;
    private Double outstandingAmount;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setOutstandingAmount(Double outstandingAmount) {
        this.outstandingAmount = outstandingAmount;
    }
}
