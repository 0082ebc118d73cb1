package unnamed;

public final class DeleteTransactionProducts extends SqlStatement {
    public DeleteTransactionProducts(AppDatabase2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        // Removes all product rows of one transaction, bound by its id.
        return "delete from transactionProducts where transactionProducts.transactionId =? ";
    }
}
