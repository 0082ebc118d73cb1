package unnamed;

/**
 * Removes all transactionProductBatches rows for one transaction id.
 */
public final class TransactionProductBatchDeleteQuery extends SqlStatement {
   @Override
   public final String createQuery() {
      return "delete from transactionProductBatches where transactionId =? ";
   }

   public TransactionProductBatchDeleteQuery(AppDatabase2 database) {
      super(database);
   }
}
