package unnamed;

/**
 * Deletes one transactionProducts row by its key, taken from the given entity.
 */
public final class TransactionProductDeleteAdapter extends EntityInsertionAdapter2 {
   @Override
   public final String createQuery() {
      return "DELETE FROM `transactionProducts` WHERE `transactionProductId` = ?";
   }

   @Override
   public final void bind(TimestampedValue statement, Object entity) {
      TransactionProduct product = (TransactionProduct)entity;
      // A null id binds NULL, and "= NULL" matches no row, so nothing is deleted.
      if (product.getTransactionProductId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, product.getTransactionProductId());
      }

   }

   public TransactionProductDeleteAdapter(AppDatabase2 database, int timeoutMs) {
      super(database, timeoutMs);
   }
}
