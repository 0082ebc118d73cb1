/*
 * Gson model for one summary row of supply amounts, with helpers that add into its Double totals.
 * addExemptedAmount, addNillRatedAmount and addNonGstAmount treat a null total or a null input as
 * zero, then combine them through SqlBuilder.add with a #.## pattern using Locale.ROOT symbols.
 * addTaxableValue, addTaxAmount and addExemptValue add plain doubles with no format. Fields below
 * the report-code marker have no @SerializedName, so Gson maps them under their Java names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class SupplyRow {
    @SerializedName("description")
    private String description;
    @SerializedName("exemptedAmount")
    private Double exemptedAmount;
    @Expose(serialize = false)
    @SerializedName("gstType")
    private Integer gstType;
    @SerializedName("nillRatedAmount")
    private Double nillRatedAmount;
    @SerializedName("nonGstAmount")
    private Double nonGstAmount;
    @Expose(serialize = false)
    @SerializedName("placeOfSupplyId")
    private String placeOfSupplyId;
    @Expose(serialize = false)
    @SerializedName("taxableValue")
    private Double taxableValue;
    @Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;
    @Expose(serialize = false)
    @SerializedName("typeOfParty")
    private Integer typeOfParty;
    @Expose(serialize = false)
    @SerializedName("exportType")
    private String exportType;

    public final void addExemptedAmount(Double d) {
        // Locale.ROOT symbols keep the decimal separator a dot, whatever the device locale. A new
        // format is built on each call and handed to SqlBuilder.add.
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // A null total becomes 0.0 first. On a fresh row, addExemptedAmount(12.5) passes 12.5 and
        // 0.0.
        if (this.exemptedAmount == null) {
            this.exemptedAmount = Double.valueOf(0.0d);
        }
        Double d2 = this.exemptedAmount;
        // A null amount adds zero instead of failing on unboxing.
        if (d == null) {
            d = Double.valueOf(0.0d);
        }
        // Arguments go in as the new amount, then the current total, then the format.
        this.exemptedAmount = SqlBuilder.add(d, d2, decimalFormat);
    }

    public final void addNillRatedAmount(Double d) {
        // Same pattern as addExemptedAmount, applied to the nil-rated total.
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (this.nillRatedAmount == null) {
            this.nillRatedAmount = Double.valueOf(0.0d);
        }
        Double d2 = this.nillRatedAmount;
        if (d == null) {
            d = Double.valueOf(0.0d);
        }
        this.nillRatedAmount = SqlBuilder.add(d, d2, decimalFormat);
    }

    public final void addNonGstAmount(Double d) {
        // Same null-to-zero steps; the format is built inline in the add call.
        if (this.nonGstAmount == null) {
            this.nonGstAmount = Double.valueOf(0.0d);
        }
        Double d2 = this.nonGstAmount;
        if (d == null) {
            d = Double.valueOf(0.0d);
        }
        this.nonGstAmount = SqlBuilder.add(d, d2, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    public final String getDescription() {
        return this.description;
    }

    public final Double getExemptedAmount() {
        return this.exemptedAmount;
    }

    public final Integer getGstType() {
        return this.gstType;
    }

    public final Double getNillRatedAmount() {
        return this.nillRatedAmount;
    }

    public final Double getNonGstAmount() {
        return this.nonGstAmount;
    }

    public final Double getTaxableValue() {
        return this.taxableValue;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final Integer getTypeOfParty() {
        return this.typeOfParty;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    /**
     * Setting null clears the total, and the next add treats it as zero.
     */
    public final void setExemptedAmount(Double d) {
        this.exemptedAmount = d;
    }

    public final void setGstType(Integer num) {
        this.gstType = num;
    }

    public final void setNillRatedAmount(Double d) {
        this.nillRatedAmount = d;
    }

    public final void setNonGstAmount(Double d) {
        this.nonGstAmount = d;
    }

    /**
     * placeOfSupplyId has a setter but no getter here, and it is distinct from the place field
     * below.
     */
    public final void setPlaceOfSupplyId(String str) {
        this.placeOfSupplyId = str;
    }

    public final void setTaxableValue(Double d) {
        this.taxableValue = d;
    }

    public final void setTransactionId(String str) {
        this.transactionId = str;
    }

    public final void setTypeOfParty(Integer num) {
        this.typeOfParty = num;
    }

    // Members that the report code calls.
    private Integer partyType;
    /**
     * These fields stay null until their setters run or Gson fills them from keys named like the
     * fields.
     */
    private Integer rowIndex;
    private Double exemptValue;
    private Double taxAmount;
    private String gstin;
    private Double totalValue;
    private String label;
    private Double taxableAmount;
    private Double cgstAmount;
    private Double sgstAmount;
    private String place;
    private Double tax;
    private Double taxableTotal;
    private Double taxTotal;

    /**
     * partyType is separate from typeOfParty and has no setter, so it reads null unless Gson fills
     * it.
     */
    public Integer getPartyType() {
        return partyType;
    }

    public Double getExemptValue() {
        return exemptValue;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public String getGstin() {
        return gstin;
    }

    public Double getTotalValue() {
        return totalValue;
    }

    public Integer getRowIndex() {
        return rowIndex;
    }

    public Double getTaxableAmount() {
        return taxableAmount;
    }

    public Double getCgstAmount() {
        return cgstAmount;
    }

    public Double getSgstAmount() {
        return sgstAmount;
    }

    /**
     * place has a getter but no setter, so it is filled only by Gson from a place key.
     */
    public String getPlace() {
        return place;
    }

    public Double getTax() {
        return tax;
    }

    public String getLabel() {
        return label;
    }

    public void setRowIndex(Integer rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void setTotalValue(Double totalValue) {
        this.totalValue = totalValue;
    }

    public void setExemptValue(Double exemptValue) {
        this.exemptValue = exemptValue;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public void setCgstAmount(Double cgstAmount) {
        this.cgstAmount = cgstAmount;
    }

    public void setTaxableAmount(Double taxableAmount) {
        this.taxableAmount = taxableAmount;
    }

    /**
     * taxableTotal is separate from the taxableValue that addTaxableValue adds to.
     */
    public void setTaxableTotal(Double taxableTotal) {
        this.taxableTotal = taxableTotal;
    }

    public void setTaxTotal(Double taxTotal) {
        this.taxTotal = taxTotal;
    }

    /** Adds to the running taxableValue; a null on either side counts as zero. */
    public void addTaxableValue(Double value) {
        // For example, null, then addTaxableValue(10.0), then addTaxableValue(null) leaves 10.0.
        // No format applies, so sums such as 0.1 + 0.2 keep binary noise (0.30000000000000004).
        this.taxableValue = (taxableValue == null ? 0.0 : taxableValue) + (value == null ? 0.0 : value);
    }

    // Members that the report code calls.
    private Double sgstTotal;

    /**
     * Replaces the running total that addTaxAmount adds to; null makes the next add start from
     * zero.
     */
    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setSgstAmount(Double sgstAmount) {
        this.sgstAmount = sgstAmount;
    }

    /**
     * sgstTotal is separate from sgstAmount and has no getter here.
     */
    public void setSgstTotal(Double sgstTotal) {
        this.sgstTotal = sgstTotal;
    }

    /** Adds to the running taxAmount; a null on either side counts as zero. */
    public void addTaxAmount(Double value) {
        // For example, 5.0 followed by addTaxAmount(2.5) gives 7.5, with no rounding applied.
        this.taxAmount = (taxAmount == null ? 0.0 : taxAmount) + (value == null ? 0.0 : value);
    }

    /** Adds to the running exemptValue; a null on either side counts as zero. */
    public void addExemptValue(Double value) {
        // For example, null followed by addExemptValue(3.0) gives 3.0, since the null total counts
        // as zero.
        this.exemptValue = (exemptValue == null ? 0.0 : exemptValue) + (value == null ? 0.0 : value);
    }
}
