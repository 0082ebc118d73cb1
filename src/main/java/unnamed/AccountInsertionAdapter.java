/*
 * Writes one 27-column accounts row per entity through Room's insertion adapter: Room compiles the
 * SQL from createQuery, then for each entity calls bind to fill the placeholders and runs the
 * statement. bind checks each getter for null in turn and binds NULL, text or an integer to the
 * matching position. With OR REPLACE, a row that clashes with an existing unique or primary key
 * deletes the old row and inserts this one. So every column takes the value bound here, NULLs
 * included, and nothing from the old row is merged in.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class AccountInsertionAdapter extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `accounts` (`accountId`,`title`,`name`,`description`,`groupTypeId`,`accountGroupId`,`routeId`,`stateId`,`email`,`phone`,`mobile`,`primaryMobileNumber`,`gstType`,`gstNumber`,`panNumber`,`currency`,`placeOfSupplyId`,`placeOfSupply`,`countryId`,`status`,`isEditable`,`printDetails`,`lastConfig`,`isSystem`,`createdDate`,`modifiedDate`,`msmeUdyamNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    // Only OrganizationProfile entities are accepted. Any other type throws ClassCastException
    // here, before any parameter is bound.
    OrganizationProfile value = (OrganizationProfile) entity;
    // Indexes start at 1 and follow the column order in createQuery. Adding or moving a column
    // means shifting every later index in both the SQL and this method.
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
    // groupTypeId is a boxed integer value, unboxed and widened to long for bindLong. gstType,
    // status, isEditable and isSystem are bound the same way, so those columns hold integers, not
    // text.
    if (value.getGroupTypeId() == null) {
      statement.bindNull(5);
    } else {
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
    if (value.getChecked() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, value.getChecked());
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
    // createdDate and modifiedDate are bound as text exactly as the getters return them. Nothing
    // is parsed or formatted here, so SQL ordering on these columns depends on the string format
    // the caller supplies.
    if (value.getCreatedDate() == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, value.getCreatedDate());
    }
    if (value.getModifiedDate() == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, value.getModifiedDate());
    }
    // 27 is the last placeholder in createQuery. A bind to a higher index fails at run time, and a
    // placeholder left unbound stays NULL.
    if (value.getMsmeUdyamNumber() == null) {
      statement.bindNull(27);
    } else {
      statement.bindString(27, value.getMsmeUdyamNumber());
    }
  }

  public AccountInsertionAdapter(RoomDatabase database, int onConflictStrategy) {
    super(database);
  }
}
