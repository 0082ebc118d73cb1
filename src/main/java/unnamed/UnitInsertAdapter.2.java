/*
 * Stores one UnitEntity in the units table through an insert-or-replace statement with fifteen
 * placeholders. Room's insertion adapter compiles the query once, calls bind for each unit and
 * executes the insert, replacing an existing row that collides on a key. Values come partly from
 * public fields and partly from getters. They are bound in createQuery's column order as text,
 * integer or decimal, with NULL for absent values.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class UnitInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `units` (`unitId`,`shortName`,`decimalPlaces`,`baseUnitId`,`conversionType`,`conversionQuantity`,`status`,`name`,`modifiedOn`,`title`,`unitQuantityCode`,`versionId`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      UnitEntity unit = (UnitEntity)entity;
      String text = unit.unitId;
      if (text == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, text);
      }

      text = unit.shortName;
      if (text == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, text);
      }

      // One Integer variable is reused for decimalPlaces, conversionType, status and versionId,
      // each widened to long, so a decimalPlaces of 2 is stored as 2.
      Integer number = unit.decimalPlaces;
      if (number == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, (long)number);
      }

      text = unit.baseUnitId;
      if (text == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, text);
      }

      number = unit.conversionType;
      if (number == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, (long)number);
      }

      // conversionQuantity is the only decimal column: 1000.0 is bound as that REAL, and null as
      // NULL.
      Double quantity = unit.conversionQuantity;
      if (quantity == null) {
         statement.bindNull(6);
      } else {
         statement.bindDouble(6, quantity);
      }

      number = unit.status;
      if (number == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, (long)number);
      }

      text = unit.name;
      if (text == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, text);
      }

      // modifiedOn, unitQuantityCode, isSystem and both dates come through getters, each called
      // twice: once for the null check and once for the value.
      if (unit.getModifiedOn() == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, unit.getModifiedOn());
      }

      text = unit.title;
      if (text == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, text);
      }

      // unitQuantityCode is stored as an integer at position 11, between title and versionId.
      if (unit.getUnitQuantityCode() == null) {
         statement.bindNull(11);
      } else {
         statement.bindLong(11, (long)unit.getUnitQuantityCode());
      }

      number = unit.versionId;
      if (number == null) {
         statement.bindNull(12);
      } else {
         statement.bindLong(12, (long)number);
      }

      if (unit.getIsSystem() == null) {
         statement.bindNull(13);
      } else {
         statement.bindLong(13, (long)unit.getIsSystem());
      }

      if (unit.getCreatedDate() == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, unit.getCreatedDate());
      }

      if (unit.getModifiedDate() == null) {
         statement.bindNull(15);
      } else {
         statement.bindString(15, unit.getModifiedDate());
      }

   }

   public UnitInsertAdapter(RoomDatabase database, int timeoutMs) {
      super(database);
   }
}
