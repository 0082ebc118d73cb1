package unnamed;

/**
 * Removes every transactionProducts row belonging to one transaction, bound as its only parameter.
 */
public final class TransactionProductDeleteByTransactionQuery extends SqlStatement {
   @Override
   public final String createQuery() {
      return "delete from transactionProducts where transactionProducts.transactionId =? ";
   }

   public TransactionProductDeleteByTransactionQuery(AppDatabase2 database) {
      super(database);
   }
}
