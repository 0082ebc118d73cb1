package unnamed;

/**
 * Removes every inventoryProducts row belonging to one transaction, bound as its only parameter.
 */
public final class InventoryProductDeleteByTransactionQuery extends SqlStatement {
   @Override
   public final String createQuery() {
      return "delete from inventoryProducts where inventoryProducts.transactionId =? ";
   }

   public InventoryProductDeleteByTransactionQuery(AppDatabase2 database) {
      super(database);
   }
}
