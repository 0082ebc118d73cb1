package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class PaymentSummaryRow {
    private Double amount;
    private String accountId;
    private String parentAccountName;
    private String paymentAccountId;
    private String groupName;

    public Double getAmount() {
        return amount;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getPaymentAccountId() {
        return paymentAccountId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setParentAccountName(String parentAccountName) {
        this.parentAccountName = parentAccountName;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
