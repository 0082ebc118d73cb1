package unnamed;

/**
 * Removes all currentAssetsTransaction rows for one transaction id.
 */
public final class CurrentAssetsTransactionDeleteQuery extends SqlStatement {
   @Override
   public final String createQuery() {
      return "delete from currentAssetsTransaction where transactionId =? ";
   }

   public CurrentAssetsTransactionDeleteQuery(AppDatabase2 database) {
      super(database);
   }
}
