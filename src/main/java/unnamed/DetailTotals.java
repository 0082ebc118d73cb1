package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class DetailTotals {
    private Double totalTaxableValue;
    private Double totalCess;
    private Double totalCgst;
    private Double totalIgst;
    private Double totalSgst;

    public void setTotalTaxableValue(Double totalTaxableValue) {
        this.totalTaxableValue = totalTaxableValue;
    }

    public void setTotalCess(Double totalCess) {
        this.totalCess = totalCess;
    }

    public void setTotalCgst(Double totalCgst) {
        this.totalCgst = totalCgst;
    }

    public void setTotalIgst(Double totalIgst) {
        this.totalIgst = totalIgst;
    }

    public void setTotalSgst(Double totalSgst) {
        this.totalSgst = totalSgst;
    }

    /** Starts every amount at zero. */
    public void reset() {
        totalTaxableValue = 0.0;
        totalCess = 0.0;
        totalCgst = 0.0;
        totalIgst = 0.0;
        totalSgst = 0.0;
    }
}
