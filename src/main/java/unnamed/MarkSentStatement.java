package unnamed;

public final class MarkSentStatement extends SqlStatement {
   @Override
   public String createQuery() {
      // Status 1 marks a request sent, removing it from pending queries.
      return "update requestQueue set status =1 where requestQueueId =? ";
   }

   public MarkSentStatement(AppDatabase2 database) {
      super(database);
   }
}
