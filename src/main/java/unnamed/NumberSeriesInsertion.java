package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Writes one NumberSeries into numberSeries, replacing any row with the same key.
 */
public final class NumberSeriesInsertion extends EntityInsertionAdapter {
    public NumberSeriesInsertion(RoomDatabase appDatabase2, int i) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        // Bind indices 1 to 5 follow this column order and must change along with it.
        return "INSERT OR REPLACE INTO `numberSeries` (`numberSeriesId`,`name`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement timestampedValue, Object obj) {
        NumberSeries numberSeries = (NumberSeries) obj;
        if (numberSeries.numberSeriesId == null) {
            timestampedValue.bindNull(1);
        } else {
            timestampedValue.bindString(1, numberSeries.numberSeriesId);
        }
        if (numberSeries.name == null) {
            timestampedValue.bindNull(2);
        } else {
            timestampedValue.bindString(2, numberSeries.name);
        }
        // A null isSystem is stored as NULL, not 0, and reads back as null.
        if (numberSeries.isSystem == null) {
            timestampedValue.bindNull(3);
        } else {
            timestampedValue.bindLong(3, numberSeries.isSystem.intValue());
        }
        if (numberSeries.createdDate == null) {
            timestampedValue.bindNull(4);
        } else {
            timestampedValue.bindString(4, numberSeries.createdDate);
        }
        if (numberSeries.modifiedDate == null) {
            timestampedValue.bindNull(5);
        } else {
            timestampedValue.bindString(5, numberSeries.modifiedDate);
        }
    }
}
