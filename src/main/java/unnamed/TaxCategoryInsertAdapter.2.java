/*
 * Fills the eight placeholders of an insert-or-replace statement for taxCategory from a
 * TaxCategoryModel, following createQuery's column order. Room's insertion adapter owns the
 * compiled statement and calls bind before each insert it executes. Tax and cess rates are bound
 * as decimals and the cess flag goes through PlaceholderUtil.fromBoolean. The other values are
 * bound as text or integers, with NULL for any absent value.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.TaxCategoryModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Writes one TaxCategoryModel into the taxCategory table, replacing any row with the same key.
 */
public final class TaxCategoryInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `taxCategory` (`taxCategoryId`,`name`,`taxValue`,`cessValue`,`isCessApplicable`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // The entity is cast to TaxCategoryModel, so only that type can be passed to this adapter.
      TaxCategoryModel taxCategory = (TaxCategoryModel)entity;
      String text = taxCategory.getTaxCategoryId();
      if (text == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, text);
      }

      text = taxCategory.getName();
      if (text == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, text);
      }

      // A taxValue of 18.0 is stored as the REAL 18.0; null leaves the rate column NULL rather
      // than zero.
      Double value = taxCategory.getTaxValue();
      if (value == null) {
         statement.bindNull(3);
      } else {
         statement.bindDouble(3, value);
      }

      value = taxCategory.getCessValue();
      if (value == null) {
         statement.bindNull(4);
      } else {
         statement.bindDouble(4, value);
      }

      // the flag is stored as text
      text = PlaceholderUtil.fromBoolean(taxCategory.getIsCessApplicable());
      // Whatever string the converter returns is bound, and a null result is bound as NULL.
      if (text == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, text);
      }

      // isSystem is widened to long, so 1 is stored as 1.
      Integer isSystem = taxCategory.getIsSystem();
      if (isSystem == null) {
         statement.bindNull(6);
      } else {
         statement.bindLong(6, (long)isSystem);
      }

      text = taxCategory.getCreatedDate();
      if (text == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, text);
      }

      text = taxCategory.getModifiedDate();
      if (text == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, text);
      }

   }

   public TaxCategoryInsertAdapter(RoomDatabase database, int timeoutMs) {
      super(database);
   }
}
