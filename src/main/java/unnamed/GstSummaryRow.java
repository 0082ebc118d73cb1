/*
 * Holds one row of a tax summary, keyed by its percentage, with Gson mapping the fields to JSON
 * names. Rows are combined by adding amounts into running totals, and there are two sets of
 * accumulators. The add methods for cess, igst and taxableValue treat null as zero and pass both
 * values, with a two-decimal pattern formatter, to SqlBuilder.add. The second set of amount fields
 * uses plain Double addition and can be zeroed with reset. Equality and hashing look only at
 * percentage, so rows can be grouped by rate in hash-based collections.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class GstSummaryRow implements Serializable {
    @SerializedName("cess")
    private Double cess;
    @SerializedName("cgst")
    private Double cgst;
    @SerializedName("igst")
    private Double igst;
    @SerializedName("percentage")
    private Double percentage;
    @SerializedName("sgst")
    private Double sgst;
    @SerializedName("taxableValue")
    private Double taxableValue;
    /**
     * Kept as a String rather than a number; resetTotal overwrites it with the literal label
     * Total.
     */
    @SerializedName("total")
    private String total;
    @Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;
    @Expose(serialize = false)
    @SerializedName("isTransAddOns")
    private Boolean transAddOn;
    @Expose(serialize = false)
    @SerializedName("utgst")
    private Double utgst;

    public final void addCess(Double d) {
        Double d2;
        // Locale.ROOT fixes the decimal separator as a dot whatever the device locale, so the
        // pattern behaves the same everywhere.
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // A null running value is set to zero first, so SqlBuilder.add never receives a null
        // total; e.g. cess null and d 2.5 gives add(2.5, 0.0, format).
        if (this.cess == null) {
            this.cess = Double.valueOf(0.0d);
        }
        Double d3 = this.cess;
        // A null increment counts as zero, so the stored total is whatever SqlBuilder.add returns
        // for 0.0 plus the current value.
        if (d == null) {
            d2 = Double.valueOf(0.0d);
        } else {
            d2 = d;
        }
        this.cess = SqlBuilder.add(d2, d3, decimalFormat);
    }

    public final void addIgst(Double d) {
        Double d2;
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (this.igst == null) {
            this.igst = Double.valueOf(0.0d);
        }
        Double d3 = this.igst;
        if (d == null) {
            d2 = Double.valueOf(0.0d);
        } else {
            d2 = d;
        }
        this.igst = SqlBuilder.add(d2, d3, decimalFormat);
    }

    public final void addTaxableValue(Double d) {
        Double d2;
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (this.taxableValue == null) {
            this.taxableValue = Double.valueOf(0.0d);
        }
        Double d3 = this.taxableValue;
        if (d == null) {
            d2 = Double.valueOf(0.0d);
        } else {
            d2 = d;
        }
        this.taxableValue = SqlBuilder.add(d2, d3, decimalFormat);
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

    public final void setCess(Double cess) {
        this.cess = cess;
    }

    public final void setCgst(Double cgst) {
        this.cgst = cgst;
    }

    public final void setIgst(Double igst) {
        this.igst = igst;
    }

    public final void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public final void setSgst(Double sgst) {
        this.sgst = sgst;
    }

    public final void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setUtgst(Double utgst) {
        this.utgst = utgst;
    }

    @Override
    public final boolean equals(Object obj) {
        Double d;
        // Rows match only when the other row's percentage is non-null and equal by Double.compare;
        // every other field is ignored. E.g. two rows at 18.0 with different amounts are equal.
        if ((obj instanceof GstSummaryRow) && (d = ((GstSummaryRow) obj).percentage) != null && Double.compare(d.doubleValue(), this.percentage.doubleValue()) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes percentage alone, matching equals, with 0 for a null rate.
        return this.percentage == null ? 0 : this.percentage.hashCode();
    }

    public final void resetTotal() {
        this.total = "Total";
    }

    // Members that the report code calls.
    private Double igstAmount;
    private Double taxAmount;
    private Double taxableAmount;
    private Double cgstAmount;
    private Double cessAmount;

    public Double getIgstAmount() {
        return igstAmount;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public Double getTaxableAmount() {
        return taxableAmount;
    }

    public void setIgstAmount(Double igstAmount) {
        this.igstAmount = igstAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxableAmount(Double taxableAmount) {
        this.taxableAmount = taxableAmount;
    }

    public void setCgstAmount(Double cgstAmount) {
        this.cgstAmount = cgstAmount;
    }

    public void setCessAmount(Double cessAmount) {
        this.cessAmount = cessAmount;
    }

    /** Starts every amount at zero. */
    public void reset() {
        igstAmount = 0.0;
        taxAmount = 0.0;
        taxableAmount = 0.0;
        cgstAmount = 0.0;
        cessAmount = 0.0;
    }

    // Members that the report code calls.

    /** Adds to the running taxAmount; a null on either side counts as zero. */
    public void addTaxAmount(Double value) {
        this.taxAmount = (taxAmount == null ? 0.0 : taxAmount) + (value == null ? 0.0 : value);
    }

    /** Adds to the running igstAmount; a null on either side counts as zero. */
    public void addIgstAmount(Double value) {
        this.igstAmount = (igstAmount == null ? 0.0 : igstAmount) + (value == null ? 0.0 : value);
    }

    /** Adds to the running taxableAmount; a null on either side counts as zero. */
    public void addTaxableAmount(Double value) {
        this.taxableAmount = (taxableAmount == null ? 0.0 : taxableAmount) + (value == null ? 0.0 : value);
    }
}
