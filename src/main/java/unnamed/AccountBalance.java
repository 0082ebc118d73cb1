package unnamed;

/**
 * Account balance as read from JSON; amount may be null when absent.
 */
public final class AccountBalance {
    @JsonField("accountId")
    public String accountId;
    @JsonField("accountName")
    public String accountName;
    @JsonField("amount")
    private Double amount;

    public AccountBalance() {
    }

    public final Double getAmount() {
        return amount;
    }

    public final void setAmount(Double amount) {
        this.amount = amount;
    }
}
