package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ProductAmount {
    private String code;
    private String name;
    private Double amount;
    private String productName;
    private String productId;
    private Double productAmount;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Double getAmount() {
        return amount;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductAmount(Double productAmount) {
        this.productAmount = productAmount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
