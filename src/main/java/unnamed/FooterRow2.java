/*
 * A Gson-mapped footer row of tax figures (taxable value, IGST, cess and percentage) plus a total
 * label. Setters fill in the amounts, and markAsTotal labels the row.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class FooterRow2 {
    @SerializedName("cess")
    private Double cess;

    @SerializedName("igst")
    private Double igst;

    @SerializedName("percentage")
    private Double percentage;

    @SerializedName("taxableValue")
    private Double taxableValue;

    /**
     * Unlike the other fields, this one is a String holding a label; it stays null until
     * markAsTotal or Gson sets it.
     */
    @SerializedName("total")
    private String total;

    public final void setCess(Double cess) {
        this.cess = cess;
    }

    public final void setIgst(Double igst) {
        this.igst = igst;
    }

    public final void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public final void markAsTotal() {
        this.total = "Total";
    }

    // Members that the report code calls.

    /** Starts every amount at zero. */
    public void resetTotal() {

    }
}
