/*
 * Holds per-rate GST amounts for a report and is serialized with Gson. The add methods accumulate
 * each tax amount through SqlBuilder.add using a two-decimal, locale-independent format and treat
 * a null input as zero, while the setters overwrite fields directly. Equality and hashing depend
 * only on percentage, so summaries with the same rate act as one key in hash-based collections.
 * reset() zeroes the amounts but keeps the rate.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class GstSummary2 implements Serializable {

    @Expose(serialize = false)
    @SerializedName(value = "groupId")
    private String groupId;
    @SerializedName(value = "total")
    private String total;
    @SerializedName(value = "percentage")
    private Double percentage;
    @SerializedName(value = "taxableValue")
    private Double taxableValue;
    @SerializedName(value = "igst")
    private Double igst;
    @SerializedName(value = "cgst")
    private Double cgst;
    @SerializedName(value = "sgst")
    private Double sgst;
    @Expose(serialize = false)
    @SerializedName(value = "utgst")
    private Double utgst;
    @SerializedName(value = "cess")
    private Double cess;

    public final void addCess(Double d) {
        // A new format is built on every call. Locale.ROOT symbols keep "." as the decimal
        // separator whatever the device locale, and "#.##" allows at most two fraction digits.
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        Double d2 = Double.valueOf(0.0d);
        // A null field starts from zero, so the first call always leaves cess non-null;
        // addCess(null) on an empty summary stores add(0.0, 0.0, format).
        if (cess == null) {
            if (d == null) {
                d = d2;
            }
            cess = SqlBuilder.add(d, d2, decimalFormat);
            return;
        }
        this.cess = SqlBuilder.add(d == null ? d2 : d, this.cess, decimalFormat);
    }

    /**
     * Same accumulation rule as addCess, with the incoming amount passed first and the stored
     * total second; the other add methods repeat it for their own fields.
     */
    public final void addCgst(Double d) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        Double d2 = Double.valueOf(0.0d);
        if (this.cgst == null) {
            if (d == null) {
                d = d2;
            }
            this.cgst = SqlBuilder.add(d, d2, decimalFormat);
            return;
        }
        Double d3 = this.cgst;
        if (d == null) {
            d = d2;
        }
        this.cgst = SqlBuilder.add(d, d3, decimalFormat);
    }

    public final void addIgst(Double d) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        Double d2 = Double.valueOf(0.0d);
        if (this.igst == null) {
            if (d == null) {
                d = d2;
            }
            this.igst = SqlBuilder.add(d, d2, decimalFormat);
            return;
        }
        Double d3 = this.igst;
        if (d == null) {
            d = d2;
        }
        this.igst = SqlBuilder.add(d, d3, decimalFormat);
    }

    public final void addSgst(Double d) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        Double d2 = Double.valueOf(0.0d);
        if (this.sgst == null) {
            if (d == null) {
                d = d2;
            }
            this.sgst = SqlBuilder.add(d, d2, decimalFormat);
            return;
        }
        Double d3 = this.sgst;
        if (d == null) {
            d = d2;
        }
        this.sgst = SqlBuilder.add(d, d3, decimalFormat);
    }

    public final void addTaxableValue(Double d) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        Double d2 = Double.valueOf(0.0d);
        if (this.taxableValue == null) {
            if (d == null) {
                d = d2;
            }
            this.taxableValue = SqlBuilder.add(d, d2, decimalFormat);
            return;
        }
        Double d3 = this.taxableValue;
        if (d == null) {
            d = d2;
        }
        this.taxableValue = SqlBuilder.add(d, d3, decimalFormat);
    }

    public final void addUtgst(Double d) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        Double d2 = Double.valueOf(0.0d);
        if (this.utgst == null) {
            if (d == null) {
                d = d2;
            }
            this.utgst = SqlBuilder.add(d, d2, decimalFormat);
            return;
        }
        Double d3 = this.utgst;
        if (d == null) {
            d = d2;
        }
        this.utgst = SqlBuilder.add(d, d3, decimalFormat);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GstSummary2) {
            // Both percentages are unboxed, so the comparison throws NullPointerException if
            // either side has a null percentage. Double.compare treats NaN as equal to itself and
            // 0.0 as different from -0.0, which agrees with Double.hashCode below.
            return Double.compare(this.percentage.doubleValue(), ((GstSummary2) obj).percentage.doubleValue()) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null percentage hashes to 0; all other fields are ignored, consistent with equals.
        return percentage == null ? 0 : percentage.hashCode();
    }

    public final Double getCess() {
        return cess;
    }

    public final Double getCgst() {
        return cgst;
    }

    public final Double getIgst() {
        return igst;
    }

    public final Double getSgst() {
        return sgst;
    }

    public final Double getTaxableValue() {
        return taxableValue;
    }

    public final Double getUtgst() {
        return utgst;
    }

    public final void setPercentage(Double d) {
        percentage = d;
    }

    public final void setCgst(Double d) {
        cgst = d;
    }

    public final void setIgst(Double d) {
        igst = d;
    }

    public final void setSgst(Double d) {
        sgst = d;
    }

    /**
     * Overwrites total with the literal text "Total"; no numeric total is computed here.
     */
    public final void setTotalLabel() {
        total = "Total";
    }

    public final void setUtgst(Double d) {
        utgst = d;
    }

    // Members that the report code calls.
    private Double additionalTax;
    /**
     * These fields are stored apart from igst, cgst, sgst and cess. Setting centralTax, for
     * example, leaves cgst unchanged, and reset() is the only method that touches both groups.
     */
    private Double integratedTax;
    private Double centralTax;
    private Double stateTax;

    public Double getAdditionalTax() {
        return additionalTax;
    }

    public Double getIntegratedTax() {
        return integratedTax;
    }

    public Double getCentralTax() {
        return centralTax;
    }

    public Double getStateTax() {
        return stateTax;
    }

    /**
     * Overwrites the stored value; addTaxableValue accumulates instead.
     */
    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setCess(Double cess) {
        this.cess = cess;
    }

    public void setAdditionalTax(Double additionalTax) {
        this.additionalTax = additionalTax;
    }

    public void setIntegratedTax(Double integratedTax) {
        this.integratedTax = integratedTax;
    }

    /** Starts every amount at zero. */
    public void reset() {
        // Leaves percentage, total, groupId, taxRate, totalTax and additionalTaxAmount as they
        // were, so equality and hashCode do not change. After a reset the add methods accumulate
        // from 0.0 rather than from null.
        taxableValue = 0.0;
        cess = 0.0;
        igst = 0.0;
        cgst = 0.0;
        sgst = 0.0;
        utgst = 0.0;
        additionalTax = 0.0;
        integratedTax = 0.0;
        centralTax = 0.0;
        stateTax = 0.0;
    }

    // Members that the report code calls.
    private Double taxRate;
    /**
     * taxRate and totalTax are separate from percentage and total, so setting them does not affect
     * equality.
     */
    private Double totalTax;
    private Double additionalTaxAmount;

    public void setTaxRate(Double taxRate) {
        this.taxRate = taxRate;
    }

    public void setTotalTax(Double totalTax) {
        this.totalTax = totalTax;
    }

    public void setStateTax(Double stateTax) {
        this.stateTax = stateTax;
    }

    public void setCentralTax(Double centralTax) {
        this.centralTax = centralTax;
    }

    public void setAdditionalTaxAmount(Double additionalTaxAmount) {
        this.additionalTaxAmount = additionalTaxAmount;
    }
}
