package unnamed;

public final class DeleteBeforeStatement extends SqlStatement {
   @Override
   public String createQuery() {
      // Strict less-than: rows at exactly the given time are kept.
      return "delete from requestQueue where requestQueue.requestTime<?";
   }

   public DeleteBeforeStatement(AppDatabase2 database) {
      super(database);
   }
}
