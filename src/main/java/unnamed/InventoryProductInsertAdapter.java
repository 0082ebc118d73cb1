package unnamed;

/**
 * Binds InventoryProductEntity into currentAssetsTransaction, which does not match the class name;
 * column order sets the indexes.
 */
public final class InventoryProductInsertAdapter extends v70 {
   @Override
   public final String b() {
      return "INSERT OR REPLACE INTO `currentAssetsTransaction` (`currentAssetsTransactionId`,`transactionId`,`value`,`date`,`transactionListId`) VALUES (?,?,?,?,?)";
   }

   @Override
   public final void d(f53 statement, Object item) {
      InventoryProductEntity entity = (InventoryProductEntity)item;
      if (entity.getCurrentAssetsTransactionId() == null) {
         statement.j0(1);
      } else {
         statement.s(1, entity.getCurrentAssetsTransactionId());
      }

      if (entity.getTransactionId() == null) {
         statement.j0(2);
      } else {
         statement.s(2, entity.getTransactionId());
      }

      if (entity.getValue() == null) {
         statement.j0(3);
      } else {
         // value is a double amount; date is bound as text, like the other dates in these
         // adapters.
         statement.C(3, entity.getValue());
      }

      if (entity.getDate() == null) {
         statement.j0(4);
      } else {
         statement.s(4, entity.getDate());
      }

      if (entity.getTransactionListId() == null) {
         statement.j0(5);
      } else {
         // transactionListId is widened to long and bound as an integer.
         statement.R(5, (long)entity.getTransactionListId());
      }

   }

   public InventoryProductInsertAdapter(br2 database, int i) {
      super(database, i);
   }
}
