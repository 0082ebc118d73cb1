package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReportCell {
    private AccountBalance2 accountBalance;
    private String accountId;
    private String accountName;

    public void setAccountBalance(AccountBalance2 accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    private String groupId;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
