package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class StockReportSummary {
    private String totalLabel;
    private Double totalAmount;
    private Double totalProfit;

    public void setTotalLabel(String totalLabel) {
        this.totalLabel = totalLabel;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalProfit(Double totalProfit) {
        this.totalProfit = totalProfit;
    }
}
