/*
 * Gson model for one tax line, keyed by its percentage. setCess, setIgst and setTaxableValue do
 * not replace their field: each combines the value with the current field through SqlBuilder.add,
 * using a two-decimal DecimalFormat, so calling a setter once per item builds up that column.
 * equals and hashCode depend only on percentage, so two objects with the same rate count as one in
 * sets and as map keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class TaxSummary3
{
    @SerializedName("total")
    private String total;
    /**
     * Expose with serialize false takes effect only when Gson is built with
     * excludeFieldsWithoutExposeAnnotation, and then fields without Expose are skipped as well.
     */
    @Expose(serialize = false)
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("percentage")
    private Double percentage;
    @SerializedName("taxableValue")
    private Double taxableValue;
    @SerializedName("igst")
    private Double igst;
    @SerializedName("cess")
    private Double cess;
    @Expose(serialize = false)
    @SerializedName("isTransAddOns")
    private Boolean isTransAddOns;
    
    public final void setCess(Double value) {
        // Locale.ROOT fixes the decimal separator to a dot whatever the device locale, and "#.##"
        // allows at most two fraction digits.
        final DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // A null field and a null argument both become 0.0 first, so the first call on a new
        // object combines the value with zero.
        if (this.cess == null) {
            this.cess = 0.0;
        }
        if (value == null) {
            value = 0.0;
        }
        this.cess = SqlBuilder.add(value, this.cess, decimalFormat);
    }
    
    public final void setIgst(Double value) {
        final DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (this.igst == null) {
            this.igst = 0.0;
        }
        if (value == null) {
            value = 0.0;
        }
        this.igst = SqlBuilder.add(value, this.igst, decimalFormat);
    }
    
    public final void setTaxableValue(Double value) {
        final DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (this.taxableValue == null) {
            this.taxableValue = 0.0;
        }
        if (value == null) {
            value = 0.0;
        }
        this.taxableValue = SqlBuilder.add(value, this.taxableValue, decimalFormat);
    }
    
    public final Double getCess() {
        return this.cess;
    }
    
    public final Double getIgst() {
        return this.igst;
    }
    
    public final boolean equals(final Object o) {
        // Returns false whenever either percentage is null, even when an object is compared with
        // itself. Otherwise Double.compare decides, which treats 0.0 and -0.0 as different and NaN
        // as equal to NaN.
        return o instanceof TaxSummary3 && ((TaxSummary3)o).percentage != null && this.percentage != null && Double.compare(((TaxSummary3)o).percentage, this.percentage) == 0;
    }
    
    public final int hashCode() {
        // Hashes the same field that equals compares, so equal objects share a hash; a null
        // percentage hashes to 0.
        return this.percentage == null ? 0 : this.percentage.hashCode();
    }
    
    public final Double getTaxableValue() {
        return this.taxableValue;
    }
    
    public final void setPercentage(final Double percentage) {
        this.percentage = percentage;
    }
}
