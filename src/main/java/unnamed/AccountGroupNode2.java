package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class AccountGroupNode2 {
    private Boolean groupRow;
    private String parentGroupId;
    private String accountId;
    private Double totalBillAmount;
    private Double totalBillAmountReceived;
    private Integer transactionListId;
    private Double pendingAmount;
    private String udyamNumber;
    private String groupId;
    private String partyName;
    private String accountGroupId;
    private String dueDays;
    private Boolean hasChildren;
    private String party;
    private Boolean group;
    private String parentAccountGroupId;
    private String balanceType;
    private Boolean groupHasChild;
    private Double receivedAmount;

    public String getParentGroupId() {
        return parentGroupId;
    }

    public String getAccountId() {
        return accountId;
    }

    public Double getTotalBillAmount() {
        return totalBillAmount;
    }

    public Double getTotalBillAmountReceived() {
        return totalBillAmountReceived;
    }

    public Integer getTransactionListId() {
        return transactionListId;
    }

    public Double getPendingAmount() {
        return pendingAmount;
    }

    public String getUdyamNumber() {
        return udyamNumber;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public String getDueDays() {
        return dueDays;
    }

    public Boolean getGroupRow() {
        return groupRow;
    }

    public Boolean getHasChildren() {
        return hasChildren;
    }

    public void setGroupRow(Boolean groupRow) {
        this.groupRow = groupRow;
    }

    public void setTotalBillAmount(Double totalBillAmount) {
        this.totalBillAmount = totalBillAmount;
    }

    public void setTotalBillAmountReceived(Double totalBillAmountReceived) {
        this.totalBillAmountReceived = totalBillAmountReceived;
    }

    public void setHasChildren(Boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public void setUdyamNumber(String udyamNumber) {
        this.udyamNumber = udyamNumber;
    }

    public void setGroup(Boolean group) {
        this.group = group;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setPendingAmount(Double pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setParentAccountGroupId(String parentAccountGroupId) {
        this.parentAccountGroupId = parentAccountGroupId;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public void setDueDays(String dueDays) {
        this.dueDays = dueDays;
    }

    public void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setGroupHasChild(Boolean groupHasChild) {
        this.groupHasChild = groupHasChild;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setParentGroupId(String parentGroupId) {
        this.parentGroupId = parentGroupId;
    }

    /** Adds to the running receivedAmount; a null on either side counts as zero. */
    public void addReceivedAmount(Double value) {
        this.receivedAmount = (receivedAmount == null ? 0.0 : receivedAmount) + (value == null ? 0.0 : value);
    }
}
