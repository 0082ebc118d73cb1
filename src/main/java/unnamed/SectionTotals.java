package unnamed;

/**
 * Unlike the numeric fields, total holds a label.
 */
public final class SectionTotals {
    @pv2("cess")
    private Double cess;
    @pv2("cgst")
    private Double cgst;
    @pv2("igst")
    private Double igst;
    @pv2("percentage")
    private Double percentage;
    @pv2("sgst")
    private Double sgst;
    @pv2("taxableValue")
    private Double taxableValue;
    @pv2("total")
    private String total;
    @pv2("utgst")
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
     * Sets the label to the fixed text "Total". No amounts change.
     */
    public final void resetTotal() {
        this.total = "Total";
    }
}
