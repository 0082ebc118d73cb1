package unnamed;

import java.util.Date;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class TdsRow {
    private String tdsAccountName;
    private String partyName;
    private String mergeTransactionNumber;
    private String partyPanNumber;
    private String transactionId;
    private String transactionListId;
    private Double amount;
    private Date transactionDate;
    private Double rate;
    private Double tds;

    public void setTdsAccountName(String tdsAccountName) {
        this.tdsAccountName = tdsAccountName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setPartyPanNumber(String partyPanNumber) {
        this.partyPanNumber = partyPanNumber;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setTds(Double tds) {
        this.tds = tds;
    }
}
