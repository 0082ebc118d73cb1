package unnamed;

public final class UpdateUserTypeQuery extends SqlStatement {
   public UpdateUserTypeQuery(AppDatabase2 database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // The first placeholder binds UserType and the second binds BusinessID, in that order.
      return "update masterBusinessInfo set UserType = ? where BusinessID =?  ";
   }
}
