package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class AccountSaleRow {
    public String accountGroupId;
    public String purchaseAccountName;
    public String accountId;
    private Double purchaseAmount;
    private Integer openingType;
    private String saleAccountName;
    private Double saleAmount;

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setPurchaseAccountName(String purchaseAccountName) {
        this.purchaseAccountName = purchaseAccountName;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setPurchaseAmount(Double purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public void setOpeningType(Integer openingType) {
        this.openingType = openingType;
    }

    public void setSaleAccountName(String saleAccountName) {
        this.saleAccountName = saleAccountName;
    }

    public void setSaleAmount(Double saleAmount) {
        this.saleAmount = saleAmount;
    }
}
