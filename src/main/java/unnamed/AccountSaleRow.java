package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class AccountSaleRow {
    public String accountGroupId;
    public String purchaseAccountName;
    public String accountId;
    /** The account's purchase or sale amount; the statement's AccountBalance reads it as its balance. */
    @SerializedName(value = "balance", alternate = {"purchaseAmount", "saleAmount"})
    private Double purchaseAmount;
    /** The row's kind (the query's openingType), which the AccountBalance reads as its type. */
    @SerializedName(value = "type", alternate = "openingType")
    private Integer openingType;
    private String saleAccountName;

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
        this.purchaseAmount = saleAmount;
    }

    /** The statement replaces an account's balance row by the same account's row. */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AccountSaleRow && accountId != null && accountId.equals(((AccountSaleRow) obj).accountId);
    }

    @Override
    public int hashCode() {
        return accountId == null ? System.identityHashCode(this) : accountId.hashCode();
    }
}
