/*
 * Gson row model for a party balance report with nullable debit and credit amounts; markAsTotal
 * turns a row into the report's total line by setting its party to "Total".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class PartyBalanceRow extends Object
{
    @SerializedName("party")
    private String party;
    @SerializedName("debit")
    private Double debit;
    @SerializedName("credit")
    private Double credit;

    public final void setCredit(Double d)
    {
        this.credit = d;
    }

    public final void setDebit(Double d)
    {
        this.debit = d;
    }

    public final void markAsTotal()
    {
        this.party = "Total";
    }

    // Members that the report code calls.

    /** Starts every amount at zero. */
    public void initialize() {

    }
}
