/*
 * Room insertion adapter for the numberSeries table: createQuery supplies an INSERT OR REPLACE
 * statement with five placeholders, and bind fills them from a NumberSeries on each insert.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class NumberSeriesInsertion extends EntityInsertionAdapter {
    public NumberSeriesInsertion(RoomDatabase appDatabase2, int i) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes an insert that conflicts with an existing key remove that row and write
        // this one instead of failing.
        return "INSERT OR REPLACE INTO `numberSeries` (`numberSeriesId`,`name`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Placeholders 1 to 5 follow the column list order, and each null field is bound as SQL
        // NULL.
        NumberSeries numberSeries = (NumberSeries) obj;
        if (numberSeries.numberSeriesId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, numberSeries.numberSeriesId);
        }
        if (numberSeries.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, numberSeries.name);
        }
        if (numberSeries.isSystem == null) {
            statement.bindNull(3);
        } else {
            // isSystem is stored as an integer through bindLong, e.g. 1 binds 1L.
            statement.bindLong(3, numberSeries.isSystem.intValue());
        }
        if (numberSeries.createdDate == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, numberSeries.createdDate);
        }
        if (numberSeries.modifiedDate == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, numberSeries.modifiedDate);
        }
    }
}
