package unnamed;

/**
 * GST tax figures for one row; utgst is read from JSON but never written out.
 */
public final class GstTaxDetails {
    @JsonName("total")
    private String total;
    @JsonName("percentage")
    private Double percentage;
    @JsonName("taxableValue")
    private Double taxableValue;
    @JsonName("igst")
    private Double igst;
    @JsonName("cgst")
    private Double cgst;
    @JsonName("sgst")
    private Double sgst;
    @JsonExpose(serialize = false)
    @JsonName("utgst")
    private Double utgst;
    @JsonName("cess")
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
