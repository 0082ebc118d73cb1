/*
 * Binds an OrganizationProfile into one INSERT OR REPLACE on the countries table, one row per
 * entity given to insert. insertCountries in BusinessInfoDao runs a whole batch inside a single
 * transaction.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class CountryInsertAdapter extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `countries` (`countryId`,`name`,`title`,`description`,`groupTypeId`,`isSystem`) VALUES (?,?,?,?,?,?)";
  }

  /**
   * The six values bind in SQL order. groupTypeId and isSystem are integers that bind as NULL when
   * unset, rather than 0.
   */
  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    final OrganizationProfile entity = (OrganizationProfile) value;
    if (entity.getCountryId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getCountryId());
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
    if (entity.getIsSystem() == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, entity.getIsSystem().intValue());
    }
  }

  public CountryInsertAdapter(RoomDatabase __db, int variant) {
    super(__db);
  }
}
