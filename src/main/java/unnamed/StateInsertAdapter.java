/*
 * Binds a DefaultStateRecord into one INSERT OR REPLACE on the states table, one row per entity.
 * BusinessInfoDao.insertStates runs a whole batch inside one transaction, so a failure keeps none
 * of it.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class StateInsertAdapter extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `states` (`stateId`,`name`,`title`,`description`,`groupTypeId`,`stateCode`,`countryId`,`isUnionTeritory`) VALUES (?,?,?,?,?,?,?,?)";
  }

  /**
   * Eight values bind in SQL order. countryId is stored as text, while groupTypeId and
   * isUnionTeritory bind as integers; each binds NULL when its getter returns null.
   */
  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    final DefaultStateRecord entity = (DefaultStateRecord) value;
    if (entity.getStateId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getStateId());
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
      statement.bindLong(5, entity.getGroupTypeId().intValue());
    }
    if (entity.getStateCode() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getStateCode());
    }
    if (entity.getCountryId() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getCountryId());
    }
    if (entity.getIsUnionTeritory() == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, entity.getIsUnionTeritory().intValue());
    }
  }

  public StateInsertAdapter(RoomDatabase __db, int variant) {
    super(__db);
  }
}
