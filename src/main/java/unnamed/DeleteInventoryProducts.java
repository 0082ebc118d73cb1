package unnamed;

public final class DeleteInventoryProducts extends SqlStatement {
    public DeleteInventoryProducts(AppDatabase2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        // Removes every inventory row of one transaction, bound by its id.
        return "delete from inventoryProducts where inventoryProducts.transactionId =? ";
    }
}
