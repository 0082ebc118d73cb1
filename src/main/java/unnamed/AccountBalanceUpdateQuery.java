package unnamed;

/**
 * Parameter 1 is the new balance, parameter 2 the accountId; it overwrites rather than adds.
 */
public final class AccountBalanceUpdateQuery extends SqlStatement {
   @Override
   public final String createQuery() {
      return "update accountBalance set balance=? where accountId=? ";
   }

   public AccountBalanceUpdateQuery(AppDatabase2 database) {
      super(database);
   }
}
