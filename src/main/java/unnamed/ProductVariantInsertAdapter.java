/*
 * Binds the eleven values of a ProductEntity to the insert-or-replace statement for
 * productVariants, following createQuery's column order. Room's insertion adapter compiles the
 * statement once and calls bind before each insert it executes. Text and integer values become
 * NULL when absent, but isDefault is always written as 0 or 1.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Writes one ProductEntity into productVariants, replacing any row with the same key.
 */
public final class ProductVariantInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `productVariants` (`productVariantId`,`title`,`description`,`groupTypeId`,`unitId`,`productId`,`packQuantity`,`isDefault`,`variantBaseUnitId`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      ProductEntity variant = (ProductEntity)entity;
      String text = variant.getProductVariantId();
      if (text == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, text);
      }

      text = variant.getTitle();
      if (text == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, text);
      }

      text = variant.getDescription();
      if (text == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, text);
      }

      if (variant.getGroupTypeId() == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, (long)variant.getGroupTypeId());
      }

      text = variant.getUnitId();
      if (text == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, text);
      }

      text = variant.getProductId();
      if (text == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, text);
      }

      // packQuantity is an integer count here, widened to long; null leaves the column NULL.
      Integer packQuantity = variant.getPackQuantity();
      if (packQuantity == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, (long)packQuantity);
      }

      // isDefault is a plain boolean with no null case. It is stored as 1 for true and 0 for
      // false, because SQLite has no boolean type.
      statement.bindLong(8, (long)(variant.isDefault() ? 1 : 0));
      // variantBaseUnitId is read straight from the field rather than through a getter.
      text = variant.variantBaseUnitId;
      if (text == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, text);
      }

      // Dates pass through as strings. The getter is called twice, once for the null test and once
      // for the value.
      if (variant.getCreatedDate() == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, variant.getCreatedDate());
      }

      if (variant.getModifiedDate() == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, variant.getModifiedDate());
      }

   }

   public ProductVariantInsertAdapter(RoomDatabase database, int timeoutMs) {
      super(database);
   }
}
