package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SalesReportSummary {
    private String totalLabel;
    private Double totalSales;
    private Double totalProfit;
    private Double totalLoss;
    private Double totalRate;

    public void setTotalLabel(String totalLabel) {
        this.totalLabel = totalLabel;
    }

    public void setTotalSales(Double totalSales) {
        this.totalSales = totalSales;
    }

    public void setTotalProfit(Double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setTotalLoss(Double totalLoss) {
        this.totalLoss = totalLoss;
    }

    public void setTotalRate(Double totalRate) {
        this.totalRate = totalRate;
    }
}
