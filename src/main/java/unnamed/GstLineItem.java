package unnamed;

/**
 * Serialized row of a tax summary. Fields marked serialize = false are read from JSON but left out
 * when it is written.
 */
public final class GstLineItem {

    @pv2("placeOfSupply")
    private String placeOfSupply;

    @pv2("taxableValue")
    private Double taxableValue;

    @cc0(serialize = false)
    @pv2("placeOfSupplyId")
    private String placeOfSupplyId;

    @pv2("supplyType")
    private String supplyType;

    @cc0(serialize = false)
    @pv2("exportType")
    private String exportType;

    @pv2("percentage")
    private Double percentage;

    @pv2("taxableAmount")
    private Double taxableAmount;

    @pv2("cgst")
    private Double cgst;

    @pv2("sgst")
    private Double sgst;

    @cc0(serialize = false)
    @pv2("utgst")
    private Double utgst;

    @pv2("cess")
    private Double cess;

    @pv2("igst")
    private Double igst;

    /**
     * Puts the label "Total" in the place-of-supply column so this row acts as the summary line.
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
}
