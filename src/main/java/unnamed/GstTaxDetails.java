/*
 * Gson data holder for one tax breakdown. It holds a total label, a rate, a taxable value and the
 * amount of each tax component, each serialized under the name shown. Only some fields have
 * accessors, and the rest are reached through serialization.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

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

    public final void setCess(Double cess) {
        this.cess = cess;
    }

    public final void setCgst(Double cgst) {
        this.cgst = cgst;
    }

    public final void setIgst(Double igst) {
        this.igst = igst;
    }

    public final void setSgst(Double sgst) {
        this.sgst = sgst;
    }

    public final void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public final void applyTotalLabel() {
        this.total = "Total";
    }
}
