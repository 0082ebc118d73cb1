package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class StockItem {
    private String productId;
    private Double rateValue;
    private Double amount;
    private Double profitLoss;
    private String profitLabel;
    private String accountId;
    private String transactionId;
    private String productName;
    private Double netAmount;
    private Double openingQty;
    private Double purchaseQty;
    private Double closingQty;

    public Double getRateValue() {
        return rateValue;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getProfitLoss() {
        return profitLoss;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setRateValue(Double rateValue) {
        this.rateValue = rateValue;
    }

    public void setProfitLabel(String profitLabel) {
        this.profitLabel = profitLabel;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public void setOpeningQty(Double openingQty) {
        this.openingQty = openingQty;
    }

    public void setPurchaseQty(Double purchaseQty) {
        this.purchaseQty = purchaseQty;
    }

    public void setClosingQty(Double closingQty) {
        this.closingQty = closingQty;
    }

    /** Adds to the running rateValue; a null on either side counts as zero. */
    public void addRateValue(Double value) {
        this.rateValue = (rateValue == null ? 0.0 : rateValue) + (value == null ? 0.0 : value);
    }

    /** Items merge by product, name and account, the fields set before a lookup. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StockItem)) return false;
        StockItem that = (StockItem) o;
        return java.util.Objects.equals(productId, that.productId) && java.util.Objects.equals(productName, that.productName) && java.util.Objects.equals(accountId, that.accountId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(productId, productName, accountId);
    }
}
