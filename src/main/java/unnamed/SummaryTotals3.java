package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SummaryTotals3 {
    private Double cess;
    private Double cgst;
    private Double igst;
    private Double stgst;
    private Double taxableValue;
    private Double value;
    private String total;

    public void setTotalLabel() {
        total = "Total";
    }

    public void setCess(Double cess) {
        this.cess = cess;
    }

    public void setCgst(Double cgst) {
        this.cgst = cgst;
    }

    public void setIgst(Double igst) {
        this.igst = igst;
    }

    public void setStgst(Double stgst) {
        this.stgst = stgst;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
