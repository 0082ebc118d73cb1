/*
 * Reusable Room update that replaces additionalData for one fields row; bind the data at slot 1
 * and the field id at slot 2.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class FieldsDataUpdate extends SharedSQLiteStatement {
    public FieldsDataUpdate(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        return "update fields set additionalData=? where fieldId=? ";
    }
}
