package unnamed;

public final class MarkStatusStatement extends SqlStatement {
   @Override
   public String createQuery() {
      // Status is bound at run time; the DAO binds 2 here.
      return "update requestQueue set status =? where requestQueueId =? ";
   }

   public MarkStatusStatement(AppDatabase2 database) {
      super(database);
   }
}
