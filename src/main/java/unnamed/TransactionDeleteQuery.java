package unnamed;

/**
 * Deletes only the transactions row; related product rows need their own deletes.
 */
public final class TransactionDeleteQuery extends SqlStatement {
   @Override
   public final String createQuery() {
      return "delete from transactions where transactionId =? ";
   }

   public TransactionDeleteQuery(AppDatabase2 database) {
      super(database);
   }
}
