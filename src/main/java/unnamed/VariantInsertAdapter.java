/*
 * Supplies the productVariants insert statement and binds one ProductEntity into its eleven
 * placeholders. ProductDao3.saveBatch drives it through insert, which calls bind once for each
 * entity.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Binds a ProductEntity to an INSERT OR REPLACE into productVariants. A variant whose key
 * already exists replaces the stored row.
 */
public final class VariantInsertAdapter extends EntityInsertionAdapter {
  public VariantInsertAdapter(RoomDatabase db, int i) {
    super(db);
  }

  @Override
  public String createQuery() {
    // Eleven columns and eleven placeholders. bind numbers 1 to 11 follow this order; for example,
    // productId is 6 and isDefault is 8.
    return "INSERT OR REPLACE INTO `productVariants` (`productVariantId`,`title`,`description`,`groupTypeId`,`unitId`,`productId`,`packQuantity`,`isDefault`,`variantBaseUnitId`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object item) {
    ProductEntity entity = (ProductEntity) item;
    if (entity.getProductVariantId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getProductVariantId());
    }
    if (entity.getTitle() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getTitle());
    }
    if (entity.getDescription() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getDescription());
    }
    if (entity.getGroupTypeId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getGroupTypeId());
    }
    if (entity.getUnitId() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getUnitId());
    }
    if (entity.getProductId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getProductId());
    }
    if (entity.getPackQuantity() == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, entity.getPackQuantity());
    }
    // isDefault() is used in a condition with no null branch, so column 8 gets 1 or 0 and is never
    // NULL. findVariants turns it back into a boolean with != 0.
    final int _tmp = entity.isDefault() ? 1 : 0;
    statement.bindLong(8, _tmp);
    // variantBaseUnitId is read as a field rather than through a getter, matching how findVariants
    // writes it.
    if (entity.variantBaseUnitId == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.variantBaseUnitId);
    }
    if (entity.getCreatedDate() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getCreatedDate());
    }
    if (entity.getModifiedDate() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getModifiedDate());
    }
  }
}
