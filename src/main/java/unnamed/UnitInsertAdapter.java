/*
 * Writes UnitEntity objects into units via Room: createQuery yields a fifteen-column INSERT OR
 * REPLACE and bind fills placeholders 1 to 15 in that order for each entity. Values come from a
 * mix of public fields and getters; strings bind as text, Integers widen to long,
 * conversionQuantity binds as a double, and every value binds NULL when it is null.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class UnitInsertAdapter extends EntityInsertionAdapter {
    public UnitInsertAdapter(RoomDatabase passedDb, int passedRowIdVar) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        // Placeholder order must match this column list; a row conflicting on a unique key is
        // deleted and replaced.
        return "INSERT OR REPLACE INTO `units` (`unitId`,`shortName`,`decimalPlaces`,`baseUnitId`,`conversionType`,`conversionQuantity`,`status`,`name`,`modifiedOn`,`title`,`unitQuantityCode`,`versionId`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        // The cast expects a UnitEntity; other types throw ClassCastException.
        UnitEntity value = (UnitEntity) entity;
        String unitId = value.unitId;
        if (unitId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, unitId);
        }
        String shortName = value.shortName;
        if (shortName == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, shortName);
        }
        Integer decimalPlaces = value.decimalPlaces;
        if (decimalPlaces == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, decimalPlaces.intValue());
        }
        String baseUnitId = value.baseUnitId;
        if (baseUnitId == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, baseUnitId);
        }
        Integer conversionType = value.conversionType;
        if (conversionType == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, conversionType.intValue());
        }
        Double conversionQuantity = value.conversionQuantity;
        if (conversionQuantity == null) {
            stmt.bindNull(6);
        } else {
            // conversionQuantity is a Double unboxed for bindDouble; e.g. 12.0 is stored as REAL
            // 12.0.
            stmt.bindDouble(6, conversionQuantity);
        }
        Integer status = value.status;
        if (status == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, status.intValue());
        }
        String name = value.name;
        if (name == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, name);
        }
        // modifiedOn, unitQuantityCode, isSystem and the two dates are read through getters, the
        // other columns through public fields.
        if (value.getModifiedOn() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getModifiedOn());
        }
        String title = value.title;
        if (title == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, title);
        }
        if (value.getUnitQuantityCode() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindLong(11, value.getUnitQuantityCode().intValue());
        }
        Integer versionId = value.versionId;
        if (versionId == null) {
            stmt.bindNull(12);
        } else {
            // versionId stores NULL when absent rather than 0, so a missing version stays distinct
            // from version 0.
            stmt.bindLong(12, versionId.intValue());
        }
        if (value.getIsSystem() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindLong(13, value.getIsSystem().intValue());
        }
        if (value.getCreatedDate() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getCreatedDate());
        }
        if (value.getModifiedDate() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getModifiedDate());
        }
    }
}
