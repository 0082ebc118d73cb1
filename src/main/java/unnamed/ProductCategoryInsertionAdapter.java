/*
 * Room compiles createQuery's eight placeholders, and bind fills them from one
 * ProductCategoryModel in column order. The four text values are read straight from public fields.
 * groupTypeId, isSystem and the two dates come through getters. Each null becomes SQL NULL. With
 * OR REPLACE, a clashing row is deleted and replaced in full.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Writes ProductCategoryModel rows into productCategories with replace-on-conflict.
 */
public final class ProductCategoryInsertionAdapter extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `productCategories` (`productCategoryId`,`name`,`title`,`description`,`groupTypeId`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    ProductCategoryModel value = (ProductCategoryModel) entity;
    // Each text field is copied into a local first, so the null check and the bindString call use
    // the same value.
    String productCategoryId = value.productCategoryId;
    if (productCategoryId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, productCategoryId);
    }
    String name = value.name;
    if (name == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, name);
    }
    String title = value.title;
    if (title == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, title);
    }
    String description = value.description;
    if (description == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, description);
    }
    // groupTypeId and isSystem are boxed integers. They are unboxed to long only after the null
    // check, so a missing value binds NULL instead of throwing.
    if (value.getGroupTypeId() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, value.getGroupTypeId());
    }
    if (value.getIsSystem() == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, value.getIsSystem());
    }
    // Dates are stored as the exact strings the getters return. No date conversion happens here.
    if (value.getCreatedDate() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getCreatedDate());
    }
    if (value.getModifiedDate() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value.getModifiedDate());
    }
  }

  public ProductCategoryInsertionAdapter(RoomDatabase database, int onConflictStrategy) {
    super(database);
  }
}
