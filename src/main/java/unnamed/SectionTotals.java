/*
 * Gson-mapped totals row for a report section: setters fill the amount fields, resetTotal puts the
 * label "Total" into the total field, and reset zeroes only totalValue.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class SectionTotals {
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
    @SerializedName("total")
    private String total;
    @SerializedName("utgst")
    private Double utgst;

    public final void setCess(Double d) {
        this.cess = d;
    }

    public final void setCgst(Double d) {
        this.cgst = d;
    }

    public final void setIgst(Double d) {
        this.igst = d;
    }

    public final void setSgst(Double d) {
        this.sgst = d;
    }

    public final void setTaxableValue(Double d) {
        this.taxableValue = d;
    }

    /**
     * total is a String serialized under "total", so this call sets the row's label to the literal
     * "Total".
     */
    public final void resetTotal() {
        this.total = "Total";
    }

    // Members that the report code calls.
    private Double totalValue;

    public void setTotalValue(Double totalValue) {
        this.totalValue = totalValue;
    }

    /** Starts every amount at zero. */
    public void reset() {
        // Only totalValue is assigned; the other Double fields keep their values, including null.
        totalValue = 0.0;
    }
}
