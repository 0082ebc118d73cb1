/*
 * Binds an AccountGroup's fifteen fields to one INSERT OR REPLACE statement on the accountGroup
 * table, writing nulls as SQL NULL and turning flags into numbers or text.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Insertion adapter whose query string and bind method must agree on column count and order.
 */
public final class AccountGroupInsertAdapter extends EntityInsertionAdapter {
  public AccountGroupInsertAdapter(final RoomDatabase db, final int i) {
super(db);
            
            }

  @Override
  public final String createQuery() {
    // The column order here fixes the bind positions below, from accountGroupId at 1 to
    // modifiedDate at 15; adding or moving a column means renumbering bind.
    return "INSERT OR REPLACE INTO `accountGroup` (`accountGroupId`,`name`,`title`,`description`,`groupTypeId`,`isPrimaryAccountGroup`,`parentAccountGroupId`,`nature`,`isEditable`,`runningCustomerGroup`,`acRefDetails`,`isSystem`,`status`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Every one of the fifteen positions is bound on each call, so no value left from an earlier
   * insert can remain on a reused statement.
   */
  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object o) {
    // The cast throws ClassCastException if anything other than an AccountGroup reaches insert.
    final AccountGroup entity = (AccountGroup) o;
    if (entity.getAccountGroupId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getAccountGroupId());
    }
    if (entity.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getName());
    }
    if (entity.getTitle() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getTitle());
    }
    if (entity.getDescription() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getDescription());
    }
    if (entity.getGroupTypeId() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.getGroupTypeId());
    }
    final int _tmp;
    // The primitive primary flag is stored as 1 or 0, which matches the nonzero test used when
    // rows are read back.
    _tmp = entity.isPrimaryAccountGroup() ? 1 : 0;
    statement.bindLong(6, _tmp);
    if (entity.getParentAccountGroupId() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getParentAccountGroupId());
    }
    if (entity.getNature() == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, entity.getNature());
    }
    if (entity.getIsEditable() == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, entity.getIsEditable());
    }
    // These two flags are stored as text through PlaceholderUtil.fromBoolean, and a null result
    // binds SQL NULL.
    final String _tmp_1 = PlaceholderUtil.fromBoolean(entity.getRunningCustomerGroup());
    if (_tmp_1 == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, _tmp_1);
    }
    final String _tmp_2 = PlaceholderUtil.fromBoolean(entity.getAcRefDetails());
    if (_tmp_2 == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, _tmp_2);
    }
    if (entity.getIsSystem() == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, entity.getIsSystem());
    }
    if (entity.getStatus() == null) {
      statement.bindNull(13);
    } else {
      statement.bindLong(13, entity.getStatus());
    }
    if (entity.getCreatedDate() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getCreatedDate());
    }
    if (entity.getModifiedDate() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getModifiedDate());
    }
  }
}
