/*
 * Saves one TransactionProduct as a row of transactionProducts through an insert-or-replace
 * statement with twenty-nine placeholders. Room's insertion adapter compiles the query once, then
 * calls bind and executes the insert for each entity, so a row with a conflicting key is removed
 * and rewritten. bind follows createQuery's column list exactly: identifiers and text as strings,
 * amounts and quantities as doubles, and modes, statuses and counters as integers. Any absent
 * value becomes NULL. Changing the column list means renumbering every later bind position.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionProductInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      // transactionStatus, at position 21, is the only column whose getter name differs: it is
      // filled from getStatus.
      return "INSERT OR REPLACE INTO `transactionProducts` (`transactionProductId`,`transactionId`,`productId`,`productVariantId`,`transactionLedgerId`,`mrp`,`percentage`,`rate`,`additionalData`,`hsnCode`,`qty`,`unitId`,`amount`,`groupId`,`transactionProductMode`,`netAmount`,`taxableValue`,`refTId`,`refTpId`,`taxCategoryId`,`transactionStatus`,`selectedBatchType`,`packQuantity`,`primaryUnitId`,`transactionListId`,`modifiedDate`,`transactionDate`,`description`,`orderNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // Passing an entity that is not a TransactionProduct makes this cast throw
      // ClassCastException.
      TransactionProduct product = (TransactionProduct)entity;
      String text = product.getTransactionProductId();
      if (text == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, text);
      }

      text = product.getTransactionId();
      if (text == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, text);
      }

      text = product.getProductId();
      if (text == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, text);
      }

      text = product.getProductVariantId();
      if (text == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, text);
      }

      text = product.getTransactionLedgerId();
      if (text == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, text);
      }

      // mrp, percentage and rate are decimals, so a rate of 99.5 is bound as the REAL 99.5 at
      // position 8.
      Double value = product.getMrp();
      if (value == null) {
         statement.bindNull(6);
      } else {
         statement.bindDouble(6, value);
      }

      value = product.getPercentage();
      if (value == null) {
         statement.bindNull(7);
      } else {
         statement.bindDouble(7, value);
      }

      value = product.getRate();
      if (value == null) {
         statement.bindNull(8);
      } else {
         statement.bindDouble(8, value);
      }

      text = product.getAdditionalData();
      if (text == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, text);
      }

      text = product.getHsnCode();
      if (text == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, text);
      }

      // qty is a double here, so fractional quantities such as 2.5 are kept.
      value = product.getQty();
      if (value == null) {
         statement.bindNull(11);
      } else {
         statement.bindDouble(11, value);
      }

      text = product.getUnitId();
      if (text == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, text);
      }

      value = product.getAmount();
      if (value == null) {
         statement.bindNull(13);
      } else {
         statement.bindDouble(13, value);
      }

      text = product.getGroupId();
      if (text == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, text);
      }

      // transactionProductMode is widened to long. The getter is read twice, once for the null
      // test and once for the value.
      if (product.getTransactionProductMode() == null) {
         statement.bindNull(15);
      } else {
         statement.bindLong(15, (long)product.getTransactionProductMode());
      }

      value = product.getNetAmount();
      if (value == null) {
         statement.bindNull(16);
      } else {
         statement.bindDouble(16, value);
      }

      value = product.getTaxableValue();
      if (value == null) {
         statement.bindNull(17);
      } else {
         statement.bindDouble(17, value);
      }

      text = product.getRefTId();
      if (text == null) {
         statement.bindNull(18);
      } else {
         statement.bindString(18, text);
      }

      text = product.getRefTpId();
      if (text == null) {
         statement.bindNull(19);
      } else {
         statement.bindString(19, text);
      }

      text = product.getTaxCategoryId();
      if (text == null) {
         statement.bindNull(20);
      } else {
         statement.bindString(20, text);
      }

      if (product.getStatus() == null) {
         statement.bindNull(21);
      } else {
         statement.bindLong(21, (long)product.getStatus());
      }

      if (product.getSelectedBatchType() == null) {
         statement.bindNull(22);
      } else {
         statement.bindLong(22, (long)product.getSelectedBatchType());
      }

      // packQuantity is bound as a double in this table, for example 12.0, whereas the
      // productVariants adapter binds pack quantity as an integer.
      value = product.getPackQuantity();
      if (value == null) {
         statement.bindNull(23);
      } else {
         statement.bindDouble(23, value);
      }

      text = product.getPrimaryUnitId();
      if (text == null) {
         statement.bindNull(24);
      } else {
         statement.bindString(24, text);
      }

      // transactionListId goes in as an integer at position 25.
      if (product.getTransactionListId() == null) {
         statement.bindNull(25);
      } else {
         statement.bindLong(25, (long)product.getTransactionListId());
      }

      if (product.getModifiedDate() == null) {
         statement.bindNull(26);
      } else {
         statement.bindString(26, product.getModifiedDate());
      }

      if (product.getTransactionDate() == null) {
         statement.bindNull(27);
      } else {
         statement.bindString(27, product.getTransactionDate());
      }

      if (product.getDescription() == null) {
         statement.bindNull(28);
      } else {
         statement.bindString(28, product.getDescription());
      }

      // orderNumber closes the list at position 29, the twenty-ninth placeholder; null leaves it
      // NULL.
      Integer orderNumber = product.getOrderNumber();
      if (orderNumber == null) {
         statement.bindNull(29);
      } else {
         statement.bindLong(29, (long)orderNumber);
      }

   }

   public TransactionProductInsertAdapter(RoomDatabase database, int timeoutMs) {
      super(database);
   }
}
