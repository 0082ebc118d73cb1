/*
 * Gson model of one tax line, holding supply details and per-tax amounts; markAsTotal and the
 * setters turn an instance into a summary row. The second group of fields holds extra rate and
 * total values, filled through setters and, for total, read back through getTotal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class GstLineItem {

    @SerializedName("placeOfSupply")
    private String placeOfSupply;

    @SerializedName("taxableValue")
    private Double taxableValue;

    @Expose(serialize = false)
    @SerializedName("placeOfSupplyId")
    private String placeOfSupplyId;

    @SerializedName("supplyType")
    private String supplyType;

    @Expose(serialize = false)
    @SerializedName("exportType")
    private String exportType;

    @SerializedName("percentage")
    private Double percentage;

    @SerializedName("taxableAmount")
    private Double taxableAmount;

    @SerializedName("cgst")
    private Double cgst;

    @SerializedName("sgst")
    private Double sgst;

    @Expose(serialize = false)
    @SerializedName("utgst")
    private Double utgst;

    @SerializedName("cess")
    private Double cess;

    @SerializedName("igst")
    private Double igst;

    /**
     * Only the label changes; the amounts keep whatever they held.
     */
    public final void markAsTotal() {

        placeOfSupply = "Total";
    }

    public final void setTaxableValue(Double d) {
        taxableValue = d;
    }

    public final void setTaxableAmount(Double d) {
        taxableAmount = d;
    }

    public final void setCgst(Double d) {
        cgst = d;
    }

    public final void setSgst(Double d) {
        sgst = d;
    }

    public final void setCess(Double d) {
        cess = d;
    }

    public final void setIgst(Double d) {
        igst = d;
    }

    // Members that the report code calls.
    private Double total;
    private Double lowRate;
    private Double rateSpread;
    private Double grossTotal;
    private Double netTotal;
    private Double rateIndex;
    private Double highRate;

    public Double getTotal() {
        return total;
    }

    public void setLowRate(Double lowRate) {
        this.lowRate = lowRate;
    }

    public void setRateSpread(Double rateSpread) {
        this.rateSpread = rateSpread;
    }

    public void setGrossTotal(Double grossTotal) {
        this.grossTotal = grossTotal;
    }

    public void setNetTotal(Double netTotal) {
        this.netTotal = netTotal;
    }

    public void setRateIndex(Double rateIndex) {
        this.rateIndex = rateIndex;
    }

    public void setHighRate(Double highRate) {
        this.highRate = highRate;
    }
}
