package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AmountSummary {
    @SerializedName("accountName")
    private String accountName;

    @SerializedName("creditAmount")
    private Double creditAmount;

    @SerializedName("debitAmount")
    private Double debitAmount;

    public final Double getCreditAmount() {
        return this.creditAmount;
    }

    public final Double getDebitAmount() {
        return this.debitAmount;
    }

    /**
     * Overwrites accountName with the fixed label "Total"; this class has no other setter for the
     * name.
     */
    public final void markAsTotal() {
        this.accountName = "Total";
    }

    public final void setCreditAmount(Double d) {
        this.creditAmount = d;
    }

    public final void setDebitAmount(Double d) {
        this.debitAmount = d;
    }
}
