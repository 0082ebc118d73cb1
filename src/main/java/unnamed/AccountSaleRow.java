package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class AccountSaleRow {
    public c.isNull(i[...]rpId) accountGroupId;
    public c.isNull(i[...]Name) purchaseAccountName;
    public c.isNull(i[...]ctId) accountId;
    private Double purchaseAmount;
    private Integer openingType;
    private String saleAccountName;
    private Double saleAmount;

    public void setAccountGroupId(c.isNull(i[...]rpId) accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setPurchaseAccountName(c.isNull(i[...]Name) purchaseAccountName) {
        this.purchaseAccountName = purchaseAccountName;
    }

    public void setAccountId(c.isNull(i[...]ctId) accountId) {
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
