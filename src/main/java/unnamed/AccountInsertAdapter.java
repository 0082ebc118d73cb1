/*
 * Binds an OrganizationProfile into the 27 placeholders of an INSERT OR REPLACE statement on the
 * accounts table. Room's EntityInsertionAdapter gets the SQL from createQuery, prepares it, and
 * calls bind once for each entity before executing, so the parameter positions used in bind must
 * follow the column order in createQuery exactly. Null fields are bound as SQL NULL, text fields
 * with bindString and integer fields with bindLong.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class AccountInsertAdapter extends EntityInsertionAdapter {
  @Override
  public void bind(final SupportSQLiteStatement statement, final Object entity) {
    // The cast throws ClassCastException if an entity of any other type is passed to the adapter.
    final OrganizationProfile value = (OrganizationProfile) entity;
    // Position 1 is accountId, and every later index maps to the column in the same place in
    // createQuery, for example 13 to gstType and 27 to msmeUdyamNumber.
    if (value.getAccountId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getAccountId());
    }
    if (value.getTitle() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getTitle());
    }
    if (value.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getName());
    }
    if (value.getDescription() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getDescription());
    }
    if (value.getGroupTypeId() == null) {
      statement.bindNull(5);
    } else {
      // Integer fields such as groupTypeId, gstType, status, isEditable and isSystem are
      // null-checked first, then unboxed and widened to long for bindLong.
      statement.bindLong(5, value.getGroupTypeId());
    }
    if (value.getAccountGroupId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getAccountGroupId());
    }
    if (value.getRouteId() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getRouteId());
    }
    if (value.getStateId() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value.getStateId());
    }
    if (value.getEmail() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, value.getEmail());
    }
    if (value.getPhone() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, value.getPhone());
    }
    if (value.getMobile() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, value.getMobile());
    }
    if (value.getPrimaryMobileNumber() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, value.getPrimaryMobileNumber());
    }
    if (value.getGstType() == null) {
      statement.bindNull(13);
    } else {
      statement.bindLong(13, value.getGstType());
    }
    if (value.getGstNumber() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, value.getGstNumber());
    }
    if (value.getPanNumber() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, value.getPanNumber());
    }
    if (value.getCurrency() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, value.getCurrency());
    }
    if (value.getPlaceOfSupplyId() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, value.getPlaceOfSupplyId());
    }
    if (value.getPlaceOfSupply() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, value.getPlaceOfSupply());
    }
    if (value.getCountryId() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, value.getCountryId());
    }
    if (value.getStatus() == null) {
      statement.bindNull(20);
    } else {
      statement.bindLong(20, value.getStatus());
    }
    if (value.getIsEditable() == null) {
      statement.bindNull(21);
    } else {
      statement.bindLong(21, value.getIsEditable());
    }
    if (value.getPrintDetails() == null) {
      statement.bindNull(22);
    } else {
      statement.bindString(22, value.getPrintDetails());
    }
    if (value.getLastConfig() == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, value.getLastConfig());
    }
    if (value.getIsSystem() == null) {
      statement.bindNull(24);
    } else {
      statement.bindLong(24, value.getIsSystem());
    }
    if (value.getCreatedDate() == null) {
      // Created and modified dates are bound as text, in whatever format the entity holds them.
      statement.bindNull(25);
    } else {
      statement.bindString(25, value.getCreatedDate());
    }
    if (value.getModifiedDate() == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, value.getModifiedDate());
    }
    if (value.getMsmeUdyamNumber() == null) {
      statement.bindNull(27);
    } else {
      statement.bindString(27, value.getMsmeUdyamNumber());
    }
  }

  public AccountInsertAdapter(final RoomDatabase database, final int kind) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR REPLACE means that a row clashing with an existing one on a primary key or unique
    // constraint deletes that row and inserts this one, so all 27 columns are overwritten instead
    // of the insert failing. Adding a column needs a new placeholder here and a bind at the same
    // position.
    return "INSERT OR REPLACE INTO `accounts` (`accountId`,`title`,`name`,`description`,`groupTypeId`,`accountGroupId`,`routeId`,`stateId`,`email`,`phone`,`mobile`,`primaryMobileNumber`,`gstType`,`gstNumber`,`panNumber`,`currency`,`placeOfSupplyId`,`placeOfSupply`,`countryId`,`status`,`isEditable`,`printDetails`,`lastConfig`,`isSystem`,`createdDate`,`modifiedDate`,`msmeUdyamNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
