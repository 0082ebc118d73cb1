package unnamed;

/**
 * Sets transactionStatus on all products of one transaction; parameters bind status first, then
 * transactionId.
 */
public final class UpdateTransactionProductsStatusQuery extends by2 {
    public UpdateTransactionProductsStatusQuery(br2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String b() {
        return "update transactionProducts  set transactionStatus =? where transactionId=? ";
    }
}
