/*
 * Supplies Room's insertion adapter with the INSERT OR REPLACE statement for the units table and
 * copies one UnitEntity's fields into its fifteen placeholders. Each field is bound by its 1-based
 * position, so the order of the bind calls must match the column list in the SQL text.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class UnitInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public String createQuery() {
        // The fifteen columns are listed in bind order: unitId is placeholder 1 and modifiedDate
        // is placeholder 15. OR REPLACE makes a row that clashes on a unique key replace the
        // stored one instead of failing.
        return "INSERT OR REPLACE INTO `units` (`unitId`,`shortName`,`decimalPlaces`,`baseUnitId`,`conversionType`,`conversionQuantity`,`status`,`name`,`modifiedOn`,`title`,`unitQuantityCode`,`versionId`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entityObj) {
        // Fields are bound by position, and each null field binds SQL NULL rather than a default
        // value.
        final UnitEntity value = (UnitEntity)entityObj;
        if (value.unitId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.unitId);
        }
        if (value.shortName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.shortName);
        }
        if (value.decimalPlaces == null) {
            statement.bindNull(3);
        } else {
            // Integer fields are unboxed and widened to long, since the statement binds integers
            // only as long.
            statement.bindLong(3, value.decimalPlaces.intValue());
        }
        if (value.baseUnitId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.baseUnitId);
        }
        if (value.conversionType == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, value.conversionType.intValue());
        }
        if (value.conversionQuantity == null) {
            statement.bindNull(6);
        } else {
            // conversionQuantity is unboxed to a double for bindDouble, keeping its fractional
            // part.
            statement.bindDouble(6, value.conversionQuantity);
        }
        if (value.status == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, value.status.intValue());
        }
        if (value.name == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.name);
        }
        // modifiedOn, unitQuantityCode, isSystem, createdDate and modifiedDate are read through
        // getters, the rest straight from public fields, matching how the DAO writes them.
        if (value.getModifiedOn() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, value.getModifiedOn());
        }
        if (value.title == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, value.title);
        }
        if (value.getUnitQuantityCode() == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, value.getUnitQuantityCode().intValue());
        }
        if (value.versionId == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, value.versionId.intValue());
        }
        if (value.getIsSystem() == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, value.getIsSystem().intValue());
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

    /**
     * Passes the database to the base adapter, which uses it to compile and reuse the insert
     * statement; the second argument is not stored.
     */
    public UnitInsertionAdapter(final RoomDatabase __db, final int insertionType) {
        super(__db);
    }
}
