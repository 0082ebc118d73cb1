/*
 * Supplies the SQL and parameter binding that Room's EntityInsertionAdapter uses to write
 * taxCategory rows. createQuery gives the eight-column statement, and bind fills its placeholders
 * from a TaxCategoryModel in the same column order.
 */
package unnamed;
import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.TaxCategoryModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

/**
 * Writes TaxCategoryModel objects into taxCategory. INSERT OR REPLACE replaces a row that clashes on a
 * unique key instead of failing.
 */
public final class TaxCategoryInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `taxCategory` (`taxCategoryId`,`name`,`taxValue`,`cessValue`,`isCessApplicable`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?)";
    }

    public TaxCategoryInsertionAdapter(AppDatabase appDatabase, int i) {
        super(appDatabase);
    }

    @Override
    public void bind(SupportSQLiteStatement timestampedValue, Object obj) {
        // The cast assumes every inserted object is a TaxCategoryModel; anything else throws
        // ClassCastException.
        TaxCategoryModel brandRecord = (TaxCategoryModel) obj;
        // Each nullable field binds NULL instead of a value, because bindString and bindDouble
        // need non-null arguments. Indexes 1 to 8 follow the column list in createQuery.
        if (brandRecord.getTaxCategoryId() == null) {
            timestampedValue.bindNull(1);
        } else {
            timestampedValue.bindString(1, brandRecord.getTaxCategoryId());
        }
        if (brandRecord.getName() == null) {
            timestampedValue.bindNull(2);
        } else {
            timestampedValue.bindString(2, brandRecord.getName());
        }
        if (brandRecord.getTaxValue() == null) {
            timestampedValue.bindNull(3);
        } else {
            timestampedValue.bindDouble(3, brandRecord.getTaxValue().doubleValue());
        }
        if (brandRecord.getCessValue() == null) {
            timestampedValue.bindNull(4);
        } else {
            timestampedValue.bindDouble(4, brandRecord.getCessValue().doubleValue());
        }
        // The flag is first converted to text by PlaceholderUtil.fromBoolean, and the converted
        // result, not the Boolean, decides whether NULL is bound.
        String fromBoolean = PlaceholderUtil.fromBoolean(brandRecord.getCessApplicable());
        if (fromBoolean == null) {
            timestampedValue.bindNull(5);
        } else {
            timestampedValue.bindString(5, fromBoolean);
        }
        if (brandRecord.getIsSystem() == null) {
            timestampedValue.bindNull(6);
        } else {
            // isSystem is widened from int to long because SQLite binds integers through bindLong.
            timestampedValue.bindLong(6, brandRecord.getIsSystem().intValue());
        }
        if (brandRecord.getCreatedDate() == null) {
            timestampedValue.bindNull(7);
        } else {
            timestampedValue.bindString(7, brandRecord.getCreatedDate());
        }
        if (brandRecord.getModifiedDate() == null) {
            timestampedValue.bindNull(8);
        } else {
            timestampedValue.bindString(8, brandRecord.getModifiedDate());
        }
    }
}
