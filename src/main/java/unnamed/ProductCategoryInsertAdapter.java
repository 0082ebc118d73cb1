/*
 * Binds the eight values of a ProductCategoryModel to the placeholders of an insert-or-replace
 * statement for productCategories, position by position in createQuery's column order. Room's
 * insertion adapter compiles the statement once, calls bind for each entity and executes it. The
 * first four values are read directly from fields and the rest through getters.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Writes one ProductCategoryModel into productCategories; an existing row with the same key is
 * fully overwritten.
 */
public final class ProductCategoryInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `productCategories` (`productCategoryId`,`name`,`title`,`description`,`groupTypeId`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      ProductCategoryModel category = (ProductCategoryModel)entity;
      // Null strings are bound as NULL, so each of the eight placeholders always receives a value
      // before the insert runs.
      String text = category.productCategoryId;
      if (text == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, text);
      }

      text = category.name;
      if (text == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, text);
      }

      text = category.title;
      if (text == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, text);
      }

      text = category.description;
      if (text == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, text);
      }

      // groupTypeId and isSystem are widened to long for bindLong, so a groupTypeId of 2 is stored
      // as the integer 2.
      if (category.getGroupTypeId() == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, (long)category.getGroupTypeId());
      }

      if (category.getIsSystem() == null) {
         statement.bindNull(6);
      } else {
         statement.bindLong(6, (long)category.getIsSystem());
      }

      // Dates are stored exactly as the strings the model holds; nothing here parses or formats
      // them.
      if (category.getCreatedDate() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, category.getCreatedDate());
      }

      if (category.getModifiedDate() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, category.getModifiedDate());
      }

   }

   public ProductCategoryInsertAdapter(RoomDatabase database, int timeoutMs) {
      super(database);
   }
}
