package unnamed;

import java.util.Date;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class LedgerRow4 {
    private String status;
    private String displayName;
    private Date transactionDate;
    private String transactionListId;
    private String transactionId;
    private String party;
    private Double netAmount;
    private Double processedAmount;
    private String mergeTransactionNumber;
    private Double balance;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public void setProcessedAmount(Double processedAmount) {
        this.processedAmount = processedAmount;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Double getBalance() {
        return balance;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public String getMergeTransactionNumber() {
        return mergeTransactionNumber;
    }

    public String getTransactionListId() {
        return transactionListId;
    }
}
