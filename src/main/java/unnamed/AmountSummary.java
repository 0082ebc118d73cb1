/*
 * Holds one row of an amount report: an account name with its credit and debit amounts, which Gson
 * maps to the JSON keys in the annotations. It also holds stock and label fields and two running
 * totals that the report code sets. markAsTotal turns a row into the summary row by relabelling
 * it.
 */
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
     * Only the name changes; any credit and debit amounts already set or read from JSON stay as
     * they are.
     */
    public final void markAsTotal() {
        this.accountName = "Total";
    }

    public final void setCreditAmount(Double creditAmount) {
        this.creditAmount = creditAmount;
    }

    public final void setDebitAmount(Double debitAmount) {
        this.debitAmount = debitAmount;
    }

    // Members that the report code calls.
    private String stockName;
    private String stockLabel;
    private String debitLabel;
    private String creditLabel;
    /**
     * Stays null until reset is called, so getRightTotal and getLeftTotal return null on a fresh
     * object rather than zero.
     */
    private Double rightTotal;
    private Double leftTotal;

    public Double getRightTotal() {
        return rightTotal;
    }

    public Double getLeftTotal() {
        return leftTotal;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setStockLabel(String stockLabel) {
        this.stockLabel = stockLabel;
    }

    public void setDebitLabel(String debitLabel) {
        this.debitLabel = debitLabel;
    }

    public void setCreditLabel(String creditLabel) {
        this.creditLabel = creditLabel;
    }

    /** Starts every amount at zero. */
    public void reset() {
        rightTotal = 0.0;
        leftTotal = 0.0;
    }
}
