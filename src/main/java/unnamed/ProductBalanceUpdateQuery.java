package unnamed;

/**
 * Parameter 1 is the new balance, parameter 2 the productId; it overwrites rather than adds.
 */
public final class ProductBalanceUpdateQuery extends SqlStatement {
   @Override
   public final String createQuery() {
      return "update productBalance set balance=? where productId=? ";
   }

   public ProductBalanceUpdateQuery(AppDatabase2 database) {
      super(database);
   }
}
