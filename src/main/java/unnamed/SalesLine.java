package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SalesLine {
    private String productId;
    private String productName;
    private Double quantity;
    private Double amount;
    private Double salesAmount;
    private Double profitAmount;
    private Double lossAmount;
    private Double margin;
    private String marginLabel;
    private Double netProfit;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Double getSalesAmount() {
        return salesAmount;
    }

    public Double getProfitAmount() {
        return profitAmount;
    }

    public Double getLossAmount() {
        return lossAmount;
    }

    public Double getMargin() {
        return margin;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setProfitAmount(Double profitAmount) {
        this.profitAmount = profitAmount;
    }

    public void setLossAmount(Double lossAmount) {
        this.lossAmount = lossAmount;
    }

    public void setMarginLabel(String marginLabel) {
        this.marginLabel = marginLabel;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSalesAmount(Double salesAmount) {
        this.salesAmount = salesAmount;
    }

    public void setMargin(Double margin) {
        this.margin = margin;
    }

    public void setNetProfit(Double netProfit) {
        this.netProfit = netProfit;
    }

    /** Lines merge by product: equal when product id and name are. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SalesLine)) return false;
        SalesLine that = (SalesLine) o;
        return java.util.Objects.equals(productId, that.productId) && java.util.Objects.equals(productName, that.productName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(productId, productName);
    }
}
