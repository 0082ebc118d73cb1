package unnamed;

/**
 * Parameter 1 is the new last number and parameter 2 the series id, in that order.
 */
public final class TransactionNumberUpdateQuery extends SqlStatement {
   @Override
   public final String createQuery() {
      return "update transactionNumber  set lastTransactionNumber = ? where numberSeriesId= ?";
   }

   public TransactionNumberUpdateQuery(AppDatabase2 database) {
      super(database);
   }
}
