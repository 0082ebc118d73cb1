/*
 * Writes Address objects into the address table. Room runs the INSERT OR REPLACE from createQuery
 * and calls bind once per address to fill the ten placeholders from the getters, in column-list
 * order. A null getter result becomes SQL NULL, and a conflicting key replaces the whole existing
 * row.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class AddressInsertionAdapter extends EntityInsertionAdapter {
    public AddressInsertionAdapter(RoomDatabase database, int i) {
        super(database);
    }

    @Override
    public String createQuery() {
        // baseAccountId links an address to its account; DeleteAddressQuery and the export joins
        // both match on it, and groupTypeId distinguishes the address kinds the export query
        // selects.
        return "INSERT OR REPLACE INTO `address` (`addressId`,`country`,`addressLine`,`state`,`stateId`,`city`,`groupTypeId`,`pincode`,`phone`,`baseAccountId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        Address address = (Address) obj;
        if (address.getAddressId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, address.getAddressId());
        }
        if (address.getCountry() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, address.getCountry());
        }
        if (address.getAddressLine() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, address.getAddressLine());
        }
        if (address.getState() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, address.getState());
        }
        if (address.getStateId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, address.getStateId());
        }
        if (address.getCity() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, address.getCity());
        }
        // The only integer column here; a null check comes first because intValue on null would
        // throw, and other values are widened to long.
        if (address.getGroupTypeId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, address.getGroupTypeId().intValue());
        }
        if (address.getPincode() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, address.getPincode());
        }
        if (address.getPhone() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, address.getPhone());
        }
        if (address.getBaseAccountId() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, address.getBaseAccountId());
        }
    }
}
