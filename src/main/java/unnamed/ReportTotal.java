/*
 * Gson-mapped report row that can be labelled as the total and carries a tax value and an amount.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ReportTotal {
    @SerializedName("party")
    private String party;
    @SerializedName("taxValue")
    private Double taxValue;

    public final void resetParty() {
        this.party="Total";
    }

    public final void setTaxValue(Double d) {
        this.taxValue=d;
    }

    // Members that the report code calls.
    private Double amount;

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /** Starts every amount at zero. */
    public void init() {
        amount = 0.0;
    }
}
