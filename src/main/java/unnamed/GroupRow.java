package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class GroupRow {
    private GroupDetails2 details;
    private String code;
    private Double balance;
    private Object entry;
    private String transactionDate;
    private String accountName;
    private String mergeTransactionNumber;
    private String transactionId;
    private Double taxableValue;
    private Double roundedAmount;
    private String referenceTransactionDate;
    private String portCode;
    private String billEntryNumber;
    private String groupId;
    private String name;

    public String getCode() {
        return code;
    }

    public Double getBalance() {
        return balance;
    }

    public void setDetails(GroupDetails2 details) {
        this.details = details;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setEntry(Object entry) {
        this.entry = entry;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public void setReferenceTransactionDate(String referenceTransactionDate) {
        this.referenceTransactionDate = referenceTransactionDate;
    }

    public void setPortCode(String portCode) {
        this.portCode = portCode;
    }

    public void setBillEntryNumber(String billEntryNumber) {
        this.billEntryNumber = billEntryNumber;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
