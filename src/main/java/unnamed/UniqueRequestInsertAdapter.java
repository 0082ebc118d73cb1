package unnamed;

/**
 * Inserting an id that already exists replaces the row, so the table keeps one row per id and its
 * count counts distinct ids.
 */
public final class UniqueRequestInsertAdapter extends EntityInsertionAdapter2 {
   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `uniqueRequest` (`uniqueRequestId`) VALUES (?)";
   }

   @Override
   public void bind(TimestampedValue statement, Object entity) {
      unnamed.UniqueRequestEntity request = (unnamed.UniqueRequestEntity)entity;
      if(request.getUniqueRequestId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, request.getUniqueRequestId());
      }

   }

   public UniqueRequestInsertAdapter(AppDatabase2 database, int mode) {
      super(database, mode);
   }
}
