package unnamed;

/**
 * Binds ReturnItem into transactionSections; the five placeholders follow the column order in the
 * SQL.
 */
public final class TransactionSectionInsertAdapter extends v70 {
   @Override
   public final String b() {
      return "INSERT OR REPLACE INTO `transactionSections` (`transactionSectionId`,`transactionId`,`sectionName`,`sectionId`,`orderNumber`) VALUES (?,?,?,?,?)";
   }

   @Override
   public final void d(f53 statement, Object item) {
      ReturnItem entity = (ReturnItem)item;
      if (entity.getTransactionSectionId() == null) {
         statement.j0(1);
      } else {
         statement.s(1, entity.getTransactionSectionId());
      }

      if (entity.getTransactionId() == null) {
         statement.j0(2);
      } else {
         statement.s(2, entity.getTransactionId());
      }

      if (entity.getSectionName() == null) {
         statement.j0(3);
      } else {
         statement.s(3, entity.getSectionName());
      }

      if (entity.getSectionId() == null) {
         statement.j0(4);
      } else {
         statement.s(4, entity.getSectionId());
      }

      if (entity.getOrderNumber() == null) {
         statement.j0(5);
      } else {
         // orderNumber is bound as an integer; every other column here is text.
         statement.R(5, (long)entity.getOrderNumber());
      }

   }

   public TransactionSectionInsertAdapter(br2 database, int i) {
      super(database, i);
   }
}
