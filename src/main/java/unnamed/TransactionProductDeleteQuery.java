package unnamed;

/**
 * Deletes the single transactionProducts row with the bound transactionProductId.
 */
public final class TransactionProductDeleteQuery extends SqlStatement {
   @Override
   public final String createQuery() {
      return "delete from transactionProducts where transactionProductId =?";
   }

   public TransactionProductDeleteQuery(AppDatabase2 database) {
      super(database);
   }
}
