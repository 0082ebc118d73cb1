package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class DueItem {
    private AccountGroupNode2 account;
    private String groupId;
    private String accountId;

    public void setAccount(AccountGroupNode2 account) {
        this.account = account;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
