/*
 * Writes TaxCategoryModel objects into taxCategory via Room's insertion adapter, binding eight
 * placeholders in column order for each entity. Null getter results bind NULL; tax and cess values
 * go in as doubles and isCessApplicable as text from PlaceholderUtil.fromBoolean.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.TaxCategoryModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TaxCategoryInsertAdapter extends EntityInsertionAdapter {
    public TaxCategoryInsertAdapter(RoomDatabase passedDb, int passedRowIdVar) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        // INSERT OR REPLACE: a row conflicting on a unique key is deleted and this one inserted
        // instead.
        return "INSERT OR REPLACE INTO `taxCategory` (`taxCategoryId`,`name`,`taxValue`,`cessValue`,`isCessApplicable`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        TaxCategoryModel value = (TaxCategoryModel) entity;
        if (value.getTaxCategoryId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getTaxCategoryId());
        }
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        if (value.getTaxValue() == null) {
            stmt.bindNull(3);
        } else {
            // getTaxValue returns a Double, unboxed for bindDouble, so 18.0 is stored as REAL
            // 18.0.
            stmt.bindDouble(3, value.getTaxValue());
        }
        if (value.getCessValue() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindDouble(4, value.getCessValue());
        }
        // Converted with fromBoolean and stored as text rather than 1/0; a null result binds NULL.
        String isCessApplicable = PlaceholderUtil.fromBoolean(value.getCessApplicable());
        if (isCessApplicable == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, isCessApplicable);
        }
        if (value.getIsSystem() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, value.getIsSystem().intValue());
        }
        if (value.getCreatedDate() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getCreatedDate());
        }
        if (value.getModifiedDate() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getModifiedDate());
        }
    }
}
