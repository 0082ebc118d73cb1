package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Binds UniqueIdModel rows into the insert statement.
 */
public final class UniqueIdInsertionAdapter extends EntityInsertionAdapter {

    public UniqueIdInsertionAdapter(RoomDatabase appDatabase, int i) {
        super(appDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        UniqueIdModel uniqueIdModel = (UniqueIdModel) obj;
        // A null id is bound as SQL NULL rather than passed to bindString.
        if (uniqueIdModel.getUniqueId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, uniqueIdModel.getUniqueId());
        }
    }

    @Override
    public final String createQuery() {
        // REPLACE deletes any conflicting row first, so re-inserting an existing id does not raise
        // a constraint error.
        return "INSERT OR REPLACE INTO `uniqueId` (`uniqueId`) VALUES (?)";
    }
}
