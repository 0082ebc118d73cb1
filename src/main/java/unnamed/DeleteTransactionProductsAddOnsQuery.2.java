package unnamed;

/**
 * Deletes all add-on rows of one transaction; the parameter binds transactionId.
 */
public final class DeleteTransactionProductsAddOnsQuery extends by2 {
    public DeleteTransactionProductsAddOnsQuery(br2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String b() {
        return "delete from transactionProductsAddOns where transactionProductsAddOns.transactionId =? ";
    }
}
