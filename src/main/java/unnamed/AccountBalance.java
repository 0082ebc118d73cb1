package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Account balance as read from JSON; amount may be null when absent.
 */
public final class AccountBalance {
    @SerializedName("accountId")
    public String accountId;
    @SerializedName("accountName")
    public String accountName;
    @SerializedName("amount")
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
