package unnamed;

public final class FooterRow2 {
    @JsonName("cess")
    private Double cess;

    @JsonName("igst")
    private Double igst;

    @JsonName("percentage")
    private Double percentage;

    @JsonName("taxableValue")
    private Double taxableValue;

    @JsonName("total")
    private String total;

    public final void setCess(Double d) {
        this.cess = d;
    }

    public final void setIgst(Double d) {
        this.igst = d;
    }

    public final void setTaxableValue(Double d) {
        this.taxableValue = d;
    }

    public final void markAsTotal() {
        this.total = "Total";
    }
}
