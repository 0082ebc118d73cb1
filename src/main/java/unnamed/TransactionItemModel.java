package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class TransactionItemModel {
    public cursor.isN[...]ng(0) accountId;
    private Integer amountType;

    public void setAccountId(cursor.isN[...]ng(0) accountId) {
        this.accountId = accountId;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }
}
