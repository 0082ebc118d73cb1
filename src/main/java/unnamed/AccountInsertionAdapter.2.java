/*
 * Writes OrganizationProfile objects into the accounts table, one row per object, through Room's
 * EntityInsertionAdapter. createQuery supplies an INSERT OR REPLACE with 27 placeholders, and bind
 * fills them from the object's getters in the same order as the column list. Room calls bind once
 * per entity before each execution. A row whose key already exists is deleted and replaced in
 * full, so fields left null on the object become NULL in the table rather than keeping their old
 * values.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class AccountInsertionAdapter extends EntityInsertionAdapter {
    public AccountInsertionAdapter(RoomDatabase database, int i) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Placeholder N binds the Nth column in this list. Adding or moving a column means
        // changing this string and every bindX index below, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `accounts` (`accountId`,`title`,`name`,`description`,`groupTypeId`,`accountGroupId`,`routeId`,`stateId`,`email`,`phone`,`mobile`,`primaryMobileNumber`,`gstType`,`gstNumber`,`panNumber`,`currency`,`placeOfSupplyId`,`placeOfSupply`,`countryId`,`status`,`isEditable`,`printDetails`,`lastConfig`,`isSystem`,`createdDate`,`modifiedDate`,`msmeUdyamNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast assumes only OrganizationProfile objects are passed; any other type throws
        // ClassCastException before anything is bound.
        OrganizationProfile organizationProfile = (OrganizationProfile) obj;
        // The accountId goes first; under INSERT OR REPLACE, writing an id that already exists
        // replaces that account's whole row.
        if (organizationProfile.getAccountId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, organizationProfile.getAccountId());
        }
        if (organizationProfile.getTitle() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, organizationProfile.getTitle());
        }
        if (organizationProfile.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, organizationProfile.getName());
        }
        if (organizationProfile.getDescription() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, organizationProfile.getDescription());
        }
        // Boxed Integer fields are checked for null first, because calling intValue on null would
        // throw; non-null values are widened to long for bindLong, so 5 binds as 5L.
        if (organizationProfile.getGroupTypeId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, organizationProfile.getGroupTypeId().intValue());
        }
        if (organizationProfile.getAccountGroupId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, organizationProfile.getAccountGroupId());
        }
        if (organizationProfile.getRouteId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, organizationProfile.getRouteId());
        }
        if (organizationProfile.getStateId() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, organizationProfile.getStateId());
        }
        if (organizationProfile.getEmail() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, organizationProfile.getEmail());
        }
        if (organizationProfile.getPhone() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, organizationProfile.getPhone());
        }
        if (organizationProfile.getMobile() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, organizationProfile.getMobile());
        }
        if (organizationProfile.getPrimaryMobileNumber() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, organizationProfile.getPrimaryMobileNumber());
        }
        // gstType is stored as an integer while gstNumber and panNumber below are text, matching
        // how getAccountsByName reads them back.
        if (organizationProfile.getGstType() == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, organizationProfile.getGstType().intValue());
        }
        if (organizationProfile.getGstNumber() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, organizationProfile.getGstNumber());
        }
        if (organizationProfile.getPanNumber() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, organizationProfile.getPanNumber());
        }
        // The currency column is filled from getChecked; getAccountsByName reads the same column
        // back into setChecked, so the two must change together.
        if (organizationProfile.getChecked() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, organizationProfile.getChecked());
        }
        if (organizationProfile.getPlaceOfSupplyId() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, organizationProfile.getPlaceOfSupplyId());
        }
        if (organizationProfile.getPlaceOfSupply() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, organizationProfile.getPlaceOfSupply());
        }
        if (organizationProfile.getCountryId() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, organizationProfile.getCountryId());
        }
        // status, isEditable and isSystem are all stored as integers and read back with getInt.
        if (organizationProfile.getStatus() == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, organizationProfile.getStatus().intValue());
        }
        if (organizationProfile.getIsEditable() == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, organizationProfile.getIsEditable().intValue());
        }
        if (organizationProfile.getPrintDetails() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, organizationProfile.getPrintDetails());
        }
        if (organizationProfile.getLastConfig() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, organizationProfile.getLastConfig());
        }
        if (organizationProfile.getIsSystem() == null) {
            statement.bindNull(24);
        } else {
            statement.bindLong(24, organizationProfile.getIsSystem().intValue());
        }
        // Dates are bound as the strings the object holds; getLastConfigAccount orders by
        // createdDate as stored, so its format decides which account counts as newest.
        if (organizationProfile.getCreatedDate() == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, organizationProfile.getCreatedDate());
        }
        if (organizationProfile.getModifiedDate() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, organizationProfile.getModifiedDate());
        }
        if (organizationProfile.getMsmeUdyamNumber() == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, organizationProfile.getMsmeUdyamNumber());
        }
    }
}
