package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class GroupItem2 {
    private String accountId;
    private String accountName;
    private OutstandingAccount item;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setItem(OutstandingAccount item) {
        this.item = item;
    }
}
