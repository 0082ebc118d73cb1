package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class AccountAmountItem {
    private String name;
    private Double amount;
    private String accountName;

    public String getName() {
        return name;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
