/*
 * Gives Room the insert SQL for productCategories and binds one ProductCategoryModel per call into
 * its eight placeholders. Room builds the statement from createQuery, then calls bind for each
 * entity before running it; positions 1 to 8 follow the column list, and each null field binds SQL
 * NULL rather than being skipped.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Writes a ProductCategoryModel into productCategories. INSERT OR REPLACE means saving an
 * existing id overwrites all eight columns, createdDate included, with whatever the entity
 * currently holds, null or not.
 */
public final class ProductCategoryInsertAdapter extends EntityInsertionAdapter {
    public ProductCategoryInsertAdapter(RoomDatabase database, int i) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `productCategories` (`productCategoryId`,`name`,`title`,`description`,`groupTypeId`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // obj must be a ProductCategoryModel, otherwise the cast throws.
        ProductCategoryModel productCategoryEntity = (ProductCategoryModel) obj;
        // The four text columns come straight from the entity's fields, the other four through its
        // getters.
        String str = productCategoryEntity.productCategoryId;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = productCategoryEntity.name;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = productCategoryEntity.title;
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
        String str4 = productCategoryEntity.description;
        if (str4 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str4);
        }
        // The two Integer values bind as longs. Each getter is called twice, once for the null
        // test and once to bind, so it must return the same value both times.
        if (productCategoryEntity.getGroupTypeId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, productCategoryEntity.getGroupTypeId().intValue());
        }
        if (productCategoryEntity.getIsSystem() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, productCategoryEntity.getIsSystem().intValue());
        }
        // Dates bind as text in whatever form the model holds; nothing here parses or checks them.
        if (productCategoryEntity.getCreatedDate() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, productCategoryEntity.getCreatedDate());
        }
        if (productCategoryEntity.getModifiedDate() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, productCategoryEntity.getModifiedDate());
        }
    }
}
