package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class DueReportRow {
    private Double amount;
    private Double onCreditAmount;
    private Double onReceiptAmount;
    private Double paidAmount;
    private Double dueAmount;
    private Integer pendingFlag;
    private String pending;
    private String partyId;
    private String partyName;
    private String transactionDate;
    private String dueDate;
    private String transactionId;
    private String accountId;
    private String party;
    private String udyamNumber;
    private String transactionListId;
    private String mergeTransactionNumber;
    private Double billAmountReceived;
    private Double pendingAmount;
    private String dueStatus;
    private String dueDays;
    private Integer dueSt;

    public Double getAmount() {
        return amount;
    }

    public Double getOnCreditAmount() {
        return onCreditAmount;
    }

    public Double getOnReceiptAmount() {
        return onReceiptAmount;
    }

    public Double getDueAmount() {
        return dueAmount;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setOnCreditAmount(Double onCreditAmount) {
        this.onCreditAmount = onCreditAmount;
    }

    public void setOnReceiptAmount(Double onReceiptAmount) {
        this.onReceiptAmount = onReceiptAmount;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setDueAmount(Double dueAmount) {
        this.dueAmount = dueAmount;
    }

    public void setPendingFlag(Integer pendingFlag) {
        this.pendingFlag = pendingFlag;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public void setUdyamNumber(String udyamNumber) {
        this.udyamNumber = udyamNumber;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setBillAmountReceived(Double billAmountReceived) {
        this.billAmountReceived = billAmountReceived;
    }

    public void setPendingAmount(Double pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public void setDueStatus(String dueStatus) {
        this.dueStatus = dueStatus;
    }

    public void setDueDays(String dueDays) {
        this.dueDays = dueDays;
    }

    public void setDueSt(Integer dueSt) {
        this.dueSt = dueSt;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getDueDays() {
        return dueDays;
    }
}
