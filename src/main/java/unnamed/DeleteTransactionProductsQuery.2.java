package unnamed;

/**
 * The single parameter is the transactionId whose product rows are deleted.
 */
public final class DeleteTransactionProductsQuery extends SqlStatement {

    @Override
    public final String createQuery() {
        return "delete from transactionProducts where transactionProducts.transactionId =? ";
    }


    public DeleteTransactionProductsQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
