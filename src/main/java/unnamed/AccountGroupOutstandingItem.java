package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class AccountGroupOutstandingItem {
    private Double amount;
    private String storeId;
    private String accountId;
    private String accountName;
    private String groupName;
    private String accountGroupId;
    private Double outAmount;
    private String storeName;

    public Double getAmount() {
        return amount;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setOutAmount(Double outAmount) {
        this.outAmount = outAmount;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
