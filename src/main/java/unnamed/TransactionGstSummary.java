/*
 * Holds one GST summary row for Gson, whose igst, cess and taxable value grow through add methods,
 * with a fixed "Total" label for a totals row. Each add method treats a null stored value or a
 * null argument as 0.0. It hands both to SqlBuilder.add with a "#.##" formatter built on
 * Locale.ROOT symbols, so the decimal separator is a dot whatever the device locale.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class TransactionGstSummary {
    @Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("total")
    private String total;
    @SerializedName("percentage")
    private Double percentage;
    @SerializedName("taxableValue")
    private Double taxableValue;
    @SerializedName("igst")
    private Double igst;
    @SerializedName("cess")
    private Double cess;

    public final void addCess(Double paramDouble) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        Double valueOf = this.cess;
        // Seeding 0.0 keeps SqlBuilder.add from getting a null current value. With cess null and
        // an argument of null, both operands are 0.0.
        if (valueOf == null)
            this.cess = Double.valueOf(0.0D);
        if (paramDouble == null)
            paramDouble = Double.valueOf(0.0D);
        this.cess = SqlBuilder.add(paramDouble, this.cess, decimalFormat);
    }

    public final void addIgst(Double paramDouble) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        Double valueOf = this.igst;
        if (valueOf == null)
            this.igst = Double.valueOf(0.0D);
        if (paramDouble == null)
            paramDouble = Double.valueOf(0.0D);
        this.igst = SqlBuilder.add(paramDouble, this.igst, decimalFormat);
    }

    public final void addTaxableValue(Double paramDouble) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        Double valueOf = this.taxableValue;
        if (valueOf == null)
            this.taxableValue = Double.valueOf(0.0D);
        if (paramDouble == null)
            paramDouble = Double.valueOf(0.0D);
        this.taxableValue = SqlBuilder.add(paramDouble, this.taxableValue, decimalFormat);
    }

    public final Double getCess() {
        return this.cess;
    }

    public final Double getIgst() {
        return this.igst;
    }

    public final Double getTaxableValue() {
        return this.taxableValue;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final void setCess(Double paramDouble) {
        this.cess = paramDouble;
    }

    public final void setIgst(Double paramDouble) {
        this.igst = paramDouble;
    }

    public final void setPercentage(Double paramDouble) {
        this.percentage = paramDouble;
    }

    public final void setTaxableValue(Double paramDouble) {
        this.taxableValue = paramDouble;
    }

    /**
     * Writes the fixed text "Total" into the total field. No other method in this class sets
     * total.
     */
    public final void setTotalLabel() {
        this.total = "Total";
    }

    public final void setTransactionId(String paramString) {
        this.transactionId = paramString;
    }

    @Override
    public final boolean equals(Object in_obj) {
        // Two summaries are equal when their percentages match, regardless of transactionId or
        // amounts, so 18.0 and 18.0 are equal.
        if (in_obj instanceof TransactionGstSummary) {
            TransactionGstSummary summary = (TransactionGstSummary) in_obj;
            // Both percentages must be non-null or unboxing throws. Double.compare treats 0.0 and
            // -0.0 as different and treats NaN as equal to itself.
            if (Double.compare(this.percentage.doubleValue(), summary.percentage.doubleValue()) == 0)
                return true;
        }
        return false;
    }

}
