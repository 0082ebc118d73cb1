/*
 * Holds a party name and its balance, which Gson fills from the JSON keys "party" and "balance".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class BalanceInfo {

    @SerializedName("party")
    private String partyName;

    @SerializedName("balance")
    private Double balance;
}
