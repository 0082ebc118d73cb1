package unnamed;

/**
 * Saves the state of one number series; fields are read directly instead of through getters.
 */
public final class TransactionNumberInsertAdapter extends v70 {
   @Override
   public final String b() {
      return "INSERT OR REPLACE INTO `transactionNumber` (`transactionNumberId`,`numberSeriesId`,`lastTransactionNumber`,`prefix`,`otherPrefix`,`suffix`,`nextNumber`,`fiscalYear`,`isSystem`) VALUES (?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void d(f53 statement, Object item) {
      TransactionNumberEntity entity = (TransactionNumberEntity)item;
      if (entity.transactionNumberId == null) {
         statement.j0(1);
      } else {
         statement.s(1, entity.transactionNumberId);
      }

      if (entity.numberSeriesId == null) {
         statement.j0(2);
      } else {
         statement.s(2, entity.numberSeriesId);
      }

      if (entity.lastTransactionNumber == null) {
         statement.j0(3);
      } else {
         // lastTransactionNumber and nextNumber are bound as strings, so they are compared as text
         // in SQL.
         statement.s(3, entity.lastTransactionNumber);
      }

      if (entity.prefix == null) {
         statement.j0(4);
      } else {
         statement.s(4, entity.prefix);
      }

      if (entity.otherPrefix == null) {
         statement.j0(5);
      } else {
         statement.s(5, entity.otherPrefix);
      }

      if (entity.suffix == null) {
         statement.j0(6);
      } else {
         statement.s(6, entity.suffix);
      }

      if (entity.nextNumber == null) {
         statement.j0(7);
      } else {
         statement.s(7, entity.nextNumber);
      }

      if (entity.fiscalYear == null) {
         statement.j0(8);
      } else {
         statement.s(8, entity.fiscalYear);
      }

      if (entity.isSystem == null) {
         statement.j0(9);
      } else {
         // isSystem is the only integer column; it is widened to long, and a null binds NULL.
         statement.R(9, (long)entity.isSystem);
      }

   }

   public TransactionNumberInsertAdapter(br2 database, int i) {
      super(database, i);
   }
}
