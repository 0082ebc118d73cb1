/*
 * Gson-mapped pair of an account name and an amount; name has a getter but no setter here, so it
 * stays null unless Gson fills it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ItemRate {

    @SerializedName("accountName")
    private String accountName;
    @SerializedName("amount")
    private double amount;

    public final String getAccountName() {
        return accountName;
    }

    public final void setAccountName(String str) {
        accountName = str;
    }

    public final void setAmount(double number) {
        amount = number;
    }

    // Members that the report code calls.
    private String name;

    public String getName() {
        return name;
    }
}
