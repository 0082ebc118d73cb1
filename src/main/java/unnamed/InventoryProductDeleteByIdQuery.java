package unnamed;

/**
 * Deletes inventoryProducts rows whose transactionProductId equals the bound value.
 */
public final class InventoryProductDeleteByIdQuery extends SqlStatement {
   @Override
   public final String createQuery() {
      return "delete from inventoryProducts where transactionProductId =?";
   }

   public InventoryProductDeleteByIdQuery(AppDatabase2 database) {
      super(database);
   }
}
