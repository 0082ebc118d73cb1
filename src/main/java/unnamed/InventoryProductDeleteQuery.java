package unnamed;

/**
 * Removes all inventory product rows for one transaction id.
 */
public final class InventoryProductDeleteQuery extends SqlStatement {
    public InventoryProductDeleteQuery(AppDatabase2 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from inventoryProducts where inventoryProducts.transactionId =? ";
    }
}
