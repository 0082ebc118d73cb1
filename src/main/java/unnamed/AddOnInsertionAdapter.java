/*
 * Inserts or replaces one addOns row per entity. Room compiles createQuery's 15-placeholder SQL
 * and calls bind for each entity, which fills each position in column order. Nullable strings and
 * boxed numbers become NULL when absent. The two adjust flags are primitive booleans that are
 * always stored as 1 or 0. Because of OR REPLACE, a key clash removes the old row and this
 * entity's values replace all 15 columns.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class AddOnInsertionAdapter extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `addOns` (`addOnsId`,`name`,`shortName`,`versionId`,`status`,`adjustInSale`,`saleAccountItemId`,`adjustInPurchase`,`purchaseAccountItemId`,`nature`,`mode`,`addonGroupId`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    // Only AddOnsEntity objects are accepted; any other entity throws ClassCastException before
    // binding starts.
    AddOnsEntity value = (AddOnsEntity) entity;
    if (value.getAddOnsId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getAddOnsId());
    }
    if (value.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getName());
    }
    if (value.getShortName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getShortName());
    }
    if (value.getVersionId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getVersionId());
    }
    if (value.getStatus() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getStatus());
    }
    // SQLite has no boolean type, so adjustInSale is stored as 1 for true and 0 for false. Since
    // it is primitive, this column never receives NULL from this adapter.
    statement.bindLong(6, (long) (value.isAdjustInSale() ? 1 : 0));
    if (value.getSaleAccountItemId() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getSaleAccountItemId());
    }
    // Same 1/0 encoding as position 6. For example, an add-on adjusted only in purchases binds 0
    // at 6 and 1 at 8.
    statement.bindLong(8, (long) (value.isAdjustInPurchase() ? 1 : 0));
    if (value.getPurchaseAccountItemId() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, value.getPurchaseAccountItemId());
    }
    // nature, mode, addonGroupId and isSystem are boxed integers bound with bindLong, so each
    // stores NULL when absent rather than 0.
    if (value.getNature() == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, value.getNature());
    }
    if (value.getMode() == null) {
      statement.bindNull(11);
    } else {
      statement.bindLong(11, value.getMode());
    }
    if (value.getAddonGroupId() == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, value.getAddonGroupId());
    }
    if (value.getIsSystem() == null) {
      statement.bindNull(13);
    } else {
      statement.bindLong(13, value.getIsSystem());
    }
    if (value.getCreatedDate() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, value.getCreatedDate());
    }
    if (value.getModifiedDate() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, value.getModifiedDate());
    }
  }

  public AddOnInsertionAdapter(RoomDatabase database, int onConflictStrategy) {
    super(database);
  }
}
