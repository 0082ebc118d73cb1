package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * GST tax figures for one row; utgst is read from JSON but never written out.
 */
public final class GstTaxDetails {
    @SerializedName("total")
    private String total;
    @SerializedName("percentage")
    private Double percentage;
    @SerializedName("taxableValue")
    private Double taxableValue;
    @SerializedName("igst")
    private Double igst;
    @SerializedName("cgst")
    private Double cgst;
    @SerializedName("sgst")
    private Double sgst;
    @Expose(serialize = false)
    @SerializedName("utgst")
    private Double utgst;
    @SerializedName("cess")
    private Double cess;

    public final Double getTaxableValue() {
        return this.taxableValue;
    }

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
     * Marks this row as the totals row.
     */
    public final void applyTotalLabel() {
        this.total = "Total";
    }
}
