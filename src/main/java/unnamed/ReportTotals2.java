/*
 * Gson-mapped totals row of an account report: markTotal sets the account name to "Total", and
 * balance, credit, debit and opening have setters. balanceType, openingCredit, openingDebit and
 * openingType have no setters here, so they stay null unless Gson fills them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ReportTotals2 {

    @SerializedName("accountName")
    private String accountName;

    @SerializedName("balance")
    private Double balance;

    @SerializedName("balanceType")
    private String balanceType;

    @SerializedName("credit")
    private Double credit;

    @SerializedName("debit")
    private Double debit;

    @SerializedName("opening")
    private Double opening;

    @SerializedName("openingCredit")
    private Double openingCredit;

    @SerializedName("openingDebit")
    private Double openingDebit;

    @SerializedName("openingType")
    private String openingType;

    public final void markTotal() {
        accountName = "Total";
    }

    public final void setBalance(Double d) {
        balance = d;
    }

    public final void setCredit(Double d) {
        credit = d;
    }

    public final void setDebit(Double d) {
        debit = d;
    }

    public final void setOpening(Double d) {
        opening = d;
    }
}
